/*
 * Binds the pop_send_text layout, a ConstraintLayout holding an EditText for input and an
 * ImageView. inflate builds the tree and passes its root to bind, which finds both views by id and
 * hands them to the constructor for storage in public final fields. A missing view stops binding
 * with a NullPointerException naming its resource.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class PopSendTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final ImageView ivSend;

  /**
   * Stores the views as given; bind is where their presence is checked.
   */
  public PopSendTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSend,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etSend = etSend;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // et_send is looked up before iv_send, so if both are missing only et_send is named in the
    // exception.
    missingId: {
      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast then fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new PopSendTextBinding((ConstraintLayout) rootView, etSend, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root; attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
