/*
 * Holds typed references to the views of the activity_vip layout so callers need no id lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind finds every required descendant by id and
 * hands them all to the constructor. If any required view is absent, it throws a
 * NullPointerException naming the first missing id instead of returning a partly filled object.
 * All fields are final, so one instance stays tied to one view tree.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.widgets.MultTextView;
import com.peldeno.diandian.widget.FrameAvatarView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The root of the tree. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyVipBottom;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under the id frameAvatarView, which is not the same as the field name.
   */
  @NonNull
  public final FrameAvatarView frameAvatar;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RadioButton imgChooseAli;

  @NonNull
  public final RadioButton imgChooseWx;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final RadioButton rbMasonryTab;

  @NonNull
  public final RadioButton rbVipTab;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Typed as ImageView and found under tv_auto_manage. If the layout element is not an ImageView,
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvAutoManage;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final MultTextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind calls this only after every lookup has succeeded, so none of the stored views is null on
   * that path.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyVipBottom, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameAvatarView frameAvatar, @NonNull ImageView imageView55,
      @NonNull ImageView imageView56, @NonNull ImageView imgBack, @NonNull RadioButton imgChooseAli,
      @NonNull RadioButton imgChooseWx, @NonNull ImageView imgLine, @NonNull ImageView imgVipTag,
      @NonNull RadioButton rbMasonryTab, @NonNull RadioButton rbVipTab,
      @NonNull RadioGroup rgPayType, @NonNull RadioGroup rgTab, @NonNull ImageView tvAutoManage,
      @NonNull TextView tvBuyNow, @NonNull TextView tvNickName,
      @NonNull MultTextView tvVipAgreement, @NonNull TextView tvVipDes,
      @NonNull TextView tvVipStatus, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buyVipBottom = buyVipBottom;
    this.contentLayout = contentLayout;
    this.frameAvatar = frameAvatar;
    this.imageView55 = imageView55;
    this.imageView56 = imageView56;
    this.imgBack = imgBack;
    this.imgChooseAli = imgChooseAli;
    this.imgChooseWx = imgChooseWx;
    this.imgLine = imgLine;
    this.imgVipTag = imgVipTag;
    this.rbMasonryTab = rbMasonryTab;
    this.rbVipTab = rbVipTab;
    this.rgPayType = rgPayType;
    this.rgTab = rgTab;
    this.tvAutoManage = tvAutoManage;
    this.tvBuyNow = tvBuyNow;
    this.tvNickName = tvNickName;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDes = tvVipDes;
    this.tvVipStatus = tvVipStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout and contentLayout, but typed as a plain View to
    // satisfy the interface.
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied until the root is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens separately below, so bind
    // always receives the layout root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if both imgBack and viewPager are missing, the imgBack check breaks first and only
    // imgBack is reported.
    missingId: {
      id = R.id.buyVipBottom;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view of the wrong type throws ClassCastException at this assignment instead of
      // breaking.
      ConstraintLayout buyVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBottom == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because the root itself is used.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.frameAvatarView;
      FrameAvatarView frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChooseAli;
      RadioButton imgChooseAli = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseAli == null) {
        break missingId;
      }

      id = R.id.imgChooseWx;
      RadioButton imgChooseWx = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWx == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgVipTag;
      ImageView imgVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.rbMasonryTab;
      RadioButton rbMasonryTab = ViewBindings.findChildViewById(rootView, id);
      if (rbMasonryTab == null) {
        break missingId;
      }

      id = R.id.rbVipTab;
      RadioButton rbVipTab = ViewBindings.findChildViewById(rootView, id);
      if (rbVipTab == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.rgTab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_auto_manage;
      ImageView tvAutoManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoManage == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      MultTextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tvVipDes;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have found their view. The root is passed here as
      // rootView and again through contentLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, buyVipBottom, contentLayout,
          frameAvatar, imageView55, imageView56, imgBack, imgChooseAli, imgChooseWx, imgLine,
          imgVipTag, rbMasonryTab, rbVipTab, rgPayType, rgTab, tvAutoManage, tvBuyNow, tvNickName,
          tvVipAgreement, tvVipDes, tvVipStatus, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path. The exception is unchecked, so callers need no
    // try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
