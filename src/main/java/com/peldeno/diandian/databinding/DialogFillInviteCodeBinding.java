/*
 * Binds the invite-code dialog layout: inflate loads R.layout.dialog_fill_invite_code and hands
 * its root to bind, which looks up an EditText, an ImageView and four TextViews by ID and
 * constructs the instance from them and the ConstraintLayout root. A missing child stops the
 * lookups and throws with that child's resource name, so no partly filled instance comes out of
 * bind.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogFillInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only EditText in this binding, held as EditText so its text can be read and set.
   */
  @NonNull
  public final EditText etInputInviteCode;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPasteInviteCode;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public DialogFillInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputInviteCode, @NonNull ImageView imageView81,
      @NonNull TextView textView34, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPasteInviteCode) {
    this.rootView = rootView;
    this.etInputInviteCode = etInputInviteCode;
    this.imageView81 = imageView81;
    this.textView34 = textView34;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPasteInviteCode = tvPasteInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent layout params and no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater returns the layout root itself, which bind must receive;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_fill_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // If et_input_invite_code is found but imageView81 is not, the break fires with id equal to
    // R.id.imageView81 and later lookups are skipped.
    missingId: {
      id = R.id.et_input_invite_code;
      EditText etInputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputInviteCode == null) {
        break missingId;
      }

      id = R.id.imageView81;
      ImageView imageView81 = ViewBindings.findChildViewById(rootView, id);
      if (imageView81 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_paste_invite_code;
      TextView tvPasteInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteInviteCode == null) {
        break missingId;
      }

      return new DialogFillInviteCodeBinding((ConstraintLayout) rootView, etInputInviteCode,
          imageView81, textView34, tvCancel, tvConfirm, tvPasteInviteCode);
    }
    // Builds the message from the ID's resource name so the failure names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
