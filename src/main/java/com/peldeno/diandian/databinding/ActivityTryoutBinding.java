/*
 * Binds the activity_tryout layout to typed fields for its six id'd views, including a
 * ShapeConstraintLayout container, a CheckBox and a TitleBar. inflate creates the tree under an
 * optional parent and hands the root to bind. bind resolves the ids in a fixed order and either
 * returns a full instance or throws, naming the first id it cannot find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ActivityTryoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ShapeConstraintLayout, so cl_bottom_view must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShapeConstraintLayout clBottomView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final RecyclerView rvVipRights;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tv_agreement is a CheckBox in this layout, while the same field name is a MultTextView in the
   * subscription binding; each binding follows the view types of its own layout.
   */
  @NonNull
  public final CheckBox tvAgreement;

  @NonNull
  public final TextView tvVipBuy;

  /**
   * Assigns without checks; only bind guarantees that each reference is non-null.
   */
  public ActivityTryoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottomView, @NonNull ImageView imageView20,
      @NonNull RecyclerView rvVipRights, @NonNull TitleBar titleBar,
      @NonNull CheckBox tvAgreement, @NonNull TextView tvVipBuy) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.imageView20 = imageView20;
    this.rvVipRights = rvVipRights;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvVipBuy = tvVipBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tryout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // id tracks the lookup in progress. If cl_bottom_view and imageView20 are found but
    // rv_vip_rights is not, id holds R.id.rv_vip_rights at the break, and the last three lookups
    // are skipped.
    missingId: {
      id = R.id.cl_bottom_view;
      ShapeConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // This id uses underscores, while the subscription layout's view with the same field name
      // uses rvVipRights, so the two layouts cannot share one id.
      id = R.id.rv_vip_rights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      CheckBox tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityTryoutBinding((ConstraintLayout) rootView, clBottomView, imageView20,
          rvVipRights, titleBar, tvAgreement, tvVipBuy);
    }
    // The numeric id becomes its resource name for the message; an id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
