/*
 * Holds typed references to the thirteen views of the dialog_remind layout, all under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up twelve
 * child ids in a fixed order, recording each id before its lookup so the first missing one can be
 * named in the thrown NullPointerException. Only when all twelve are found is the root cast and
 * the binding built, and after that no field is reassigned.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class DialogRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView remindQqIcon;

  @NonNull
  public final ImageView remindQqFishIcon;

  /**
   * Found under iv_remind_qq_num but typed as TextView, so the field type follows the view class
   * in the layout, not the id prefix.
   */
  @NonNull
  public final TextView remindQqNumText;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView refineContactText;

  /**
   * refineQqText and refineWxText are ShapeTextView, so a plain TextView under either id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView refineQqText;

  @NonNull
  public final ShapeTextView refineWxText;

  @NonNull
  public final TextView remindQqText;

  public DialogRemindBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image10,
      @NonNull ImageView image14, @NonNull ImageView image15, @NonNull ImageView remindQqIcon,
      @NonNull ImageView remindQqFishIcon, @NonNull TextView remindQqNumText,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView refineContactText,
      @NonNull ShapeTextView refineQqText, @NonNull ShapeTextView refineWxText,
      @NonNull TextView remindQqText) {
    this.rootLayout = rootLayout;
    this.image10 = image10;
    this.image14 = image14;
    this.image15 = image15;
    this.remindQqIcon = remindQqIcon;
    this.remindQqFishIcon = remindQqFishIcon;
    this.remindQqNumText = remindQqNumText;
    this.text5 = text5;
    this.text6 = text6;
    this.refineContactText = refineContactText;
    this.refineQqText = refineQqText;
    this.refineWxText = refineWxText;
    this.remindQqText = remindQqText;
  }

  /**
   * Returns the root with its ConstraintLayout type, while getRoot returns the same object as a
   * View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindBinding bind(@NonNull View rootView) {
    int id;
    // For instance, if the views from imageView10 through textView6 are present but
    // tv_refine_contact is absent, eight lookups succeed and the ninth fails. id is then
    // R.id.tv_refine_contact, the exception names it, and the remaining three ids are never looked
    // up.
    missingId: {
      id = R.id.imageView10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView image14 = ViewBindings.findChildViewById(rootView, id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.iv_remind_qq;
      ImageView remindQqIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindQqIcon == null) {
        break missingId;
      }

      id = R.id.iv_remind_qq_fish;
      ImageView remindQqFishIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindQqFishIcon == null) {
        break missingId;
      }

      id = R.id.iv_remind_qq_num;
      TextView remindQqNumText = ViewBindings.findChildViewById(rootView, id);
      if (remindQqNumText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_refine_contact;
      TextView refineContactText = ViewBindings.findChildViewById(rootView, id);
      if (refineContactText == null) {
        break missingId;
      }

      id = R.id.tv_refine_qq;
      ShapeTextView refineQqText = ViewBindings.findChildViewById(rootView, id);
      if (refineQqText == null) {
        break missingId;
      }

      id = R.id.tv_refine_wx;
      ShapeTextView refineWxText = ViewBindings.findChildViewById(rootView, id);
      if (refineWxText == null) {
        break missingId;
      }

      id = R.id.tv_remind_qq;
      TextView remindQqText = ViewBindings.findChildViewById(rootView, id);
      if (remindQqText == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type shows up only once every
      // child is present.
      return new DialogRemindBinding((ConstraintLayout) rootView, image10, image14, image15,
          remindQqIcon, remindQqFishIcon, remindQqNumText, text5, text6, refineContactText,
          refineQqText, refineWxText, remindQqText);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
