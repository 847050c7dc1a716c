/*
 * Holds the root LinearLayout of share_item together with its ScaleImageView and text view, each
 * found once by id. The inflate overloads create the tree and pass it to bind. bind also works on
 * an item view that was already inflated.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ScaleImageView;
import com.peldeno.diandian.R;

/** ViewBinding for {@code share_item.xml}. */
public final class ShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScaleImageView image;

  @NonNull
  public final AppCompatTextView text;

  public ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout parameters; the explicit
    // addView attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so if both are missing the error names
    // R.id.iv_share_image; when the break is taken, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.iv_share_image;
      ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ShareItemBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
