/*
 * Gives typed access to the dialog_quit layout: a LinearLayout root holding an ad area, a banner
 * container and four text views. inflate builds the view tree and sends its root to bind. bind
 * checks six ids in order and stops at the first one not found; only when all are present does it
 * cast the root and build the binding. The fields are final, so a binding keeps referring to the
 * views found at bind time.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;

public final class DialogQuitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under the id flAd but typed as ShapeLinearLayout, so a view of another class under that
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout adLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView goVipText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final FrameLayout bannerAdContainer;

  public DialogQuitBinding(@NonNull LinearLayout rootLayout, @NonNull ShapeLinearLayout adLayout,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView goVipText,
      @NonNull TextView sureText, @NonNull FrameLayout bannerAdContainer) {
    this.rootLayout = rootLayout;
    this.adLayout = adLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.goVipText = goVipText;
    this.sureText = sureText;
    this.bannerAdContainer = bannerAdContainer;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvGoVip is absent, the lookups for flAd, tv_cancel and tv_content succeed.
    // id then becomes R.id.tvGoVip, and the break leads to an exception naming it.
    missingId: {
      id = R.id.flAd;
      ShapeLinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvGoVip;
      TextView goVipText = ViewBindings.findChildViewById(rootView, id);
      if (goVipText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.vBannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      return new DialogQuitBinding((LinearLayout) rootView, adLayout, cancelText, contentText,
          goVipText, sureText, bannerAdContainer);
    }
    // The message is built from the resource name of the failed id, with the fixed prefix first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
