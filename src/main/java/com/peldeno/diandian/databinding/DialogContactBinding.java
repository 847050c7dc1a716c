/*
 * Binds the dialog_contact layout, rooted at a ShapeConstraintLayout, to three ImageView and four
 * TextView fields. The flow is inflate, an optional addView on the parent, then bind. bind fetches
 * the seven children by id in declaration order and wraps them in a holder whose fields never
 * change; getRoot returns the root passed to bind. Every child is required, so a layout lacking,
 * say, tv_wechat_copy makes bind throw instead of returning.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * bind assigns the lookup result to an ImageView, so the view with id imageView11 must be an
   * ImageView or a subclass; the same holds for imageView12 and imageView6.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView6;

  /**
   * tvQq through tvWechatCopy must be TextViews or subclasses for bind to succeed.
   */
  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqCopy;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCopy;

  public DialogContactBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView6, @NonNull TextView tvQq, @NonNull TextView tvQqCopy,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatCopy) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView6 = imageView6;
    this.tvQq = tvQq;
    this.tvQqCopy = tvQqCopy;
    this.tvWechat = tvWechat;
    this.tvWechatCopy = tvWechatCopy;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so root is always the inflated layout root, which is what bind expects,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_copy;
      TextView tvQqCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvQqCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_copy;
      TextView tvWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCopy == null) {
        break missingId;
      }

      // A root that is not a ShapeConstraintLayout fails at this cast with ClassCastException.
      return new DialogContactBinding((ShapeConstraintLayout) rootView, imageView11, imageView12,
          imageView6, tvQq, tvQqCopy, tvWechat, tvWechatCopy);
    }
    // If id still equals R.id.tv_qq, for example, the message names tv_qq. getResourceName itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
