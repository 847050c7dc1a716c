/*
 * Binds the login_activity screen's views to 27 typed child fields plus the ConstraintLayout root.
 * The inflate overloads create the tree and pass its root to bind. bind finds each child by ID in
 * declaration order, stops at the first one absent, and reports it by resource name. A complete
 * set is passed to the constructor in that same order, and getRoot hands back the root for use as
 * content or as a child. Many field names differ from their layout IDs, so the ID behind each
 * field is best read from bind.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.peldeno.diandian.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from R.id.etCode, as phoneEdit is from R.id.etPhone.
   */
  @NonNull
  public final RegexEditText codeEdit;

  @NonNull
  public final RegexEditText phoneEdit;

  /**
   * Bound from R.id.imageView76.
   */
  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Bound from R.id.linearLayout5.
   */
  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Found as a child by ID, so, unlike rootLayout, it is a nested ConstraintLayout;
   * loginPhoneLayout works the same way.
   */
  @NonNull
  public final ConstraintLayout loginAllLayout;

  @NonNull
  public final ConstraintLayout loginPhoneLayout;

  @NonNull
  public final LinearLayout otherLoginLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout visitorLayout;

  @NonNull
  public final LinearLayout wxLayout;

  /**
   * Bound from R.id.nestedScrollView.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final NestedScrollView phoneScrollView;

  @NonNull
  public final ShapeTextView inviteCodeText;

  @NonNull
  public final ShapeTextView phoneInviteCodeText;

  /**
   * Bound from R.id.textView36, while policyText comes from R.id.textView39.
   */
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final AppCompatTextView closePhoneText;

  /**
   * A CountdownView bound from R.id.tvGetCode.
   */
  @NonNull
  public final CountdownView getCodeView;

  @NonNull
  public final TextView loginPhoneText;

  @NonNull
  public final TextView oneLoginText;

  @NonNull
  public final TextView otherLoginText;

  @NonNull
  public final TextView reservedPhoneText;

  @NonNull
  public final TextView userKnowsText;

  /**
   * Many parameters share a type, such as TextView and LinearLayout, so arguments swapped in the
   * call from bind still compile but put the wrong view in a field. Keep this order and the call
   * in bind matched.
   */
  public LoginActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RegexEditText codeEdit, @NonNull RegexEditText phoneEdit,
      @NonNull ImageView decorImage, @NonNull ImageView agreeImage, @NonNull ImageView topImage,
      @NonNull LinearLayout extraLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout loginAllLayout, @NonNull ConstraintLayout loginPhoneLayout,
      @NonNull LinearLayout otherLoginLayout, @NonNull LinearLayout phoneLayout,
      @NonNull LinearLayout qqLayout, @NonNull LinearLayout visitorLayout,
      @NonNull LinearLayout wxLayout, @NonNull NestedScrollView mainScrollView,
      @NonNull NestedScrollView phoneScrollView, @NonNull ShapeTextView inviteCodeText,
      @NonNull ShapeTextView phoneInviteCodeText, @NonNull TextView agreeText,
      @NonNull TextView policyText, @NonNull AppCompatTextView closePhoneText,
      @NonNull CountdownView getCodeView, @NonNull TextView loginPhoneText,
      @NonNull TextView oneLoginText, @NonNull TextView otherLoginText,
      @NonNull TextView reservedPhoneText, @NonNull TextView userKnowsText) {
    this.rootLayout = rootLayout;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.decorImage = decorImage;
    this.agreeImage = agreeImage;
    this.topImage = topImage;
    this.extraLayout = extraLayout;
    this.bottomLayout = bottomLayout;
    this.loginAllLayout = loginAllLayout;
    this.loginPhoneLayout = loginPhoneLayout;
    this.otherLoginLayout = otherLoginLayout;
    this.phoneLayout = phoneLayout;
    this.qqLayout = qqLayout;
    this.visitorLayout = visitorLayout;
    this.wxLayout = wxLayout;
    this.mainScrollView = mainScrollView;
    this.phoneScrollView = phoneScrollView;
    this.inviteCodeText = inviteCodeText;
    this.phoneInviteCodeText = phoneInviteCodeText;
    this.agreeText = agreeText;
    this.policyText = policyText;
    this.closePhoneText = closePhoneText;
    this.getCodeView = getCodeView;
    this.loginPhoneText = loginPhoneText;
    this.oneLoginText = oneLoginText;
    this.otherLoginText = otherLoginText;
    this.reservedPhoneText = reservedPhoneText;
    this.userKnowsText = userKnowsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return, so callers get the ConstraintLayout type without a cast.
    return rootLayout;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root, which bind needs. parent
    // here only supplies layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etCode;
      // findChildViewById searches beneath rootView, so the root's own ID is never matched. The
      // result type is inferred from the variable, so a view of another class under this ID throws
      // ClassCastException rather than returning null.
      RegexEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.etPhone;
      RegexEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.imgAgree;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llLoginAll;
      // Assigned to a ConstraintLayout variable, so the view under llLoginAll must be a
      // ConstraintLayout despite the ll prefix; otherwise this throws ClassCastException.
      ConstraintLayout loginAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAllLayout == null) {
        break missingId;
      }

      id = R.id.llLoginPhone;
      ConstraintLayout loginPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

      id = R.id.llOtherLogin;
      LinearLayout otherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLayout == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.phoneScrollView;
      NestedScrollView phoneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (phoneScrollView == null) {
        break missingId;
      }

      id = R.id.stvInviteCode;
      ShapeTextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.stvPhoneInviteCode;
      ShapeTextView phoneInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInviteCodeText == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.tvClosePhone;
      // The declared type is AppCompatTextView, narrower than the TextView used by the other tv
      // IDs, so the view under tvClosePhone must be an AppCompatTextView or a subclass.
      AppCompatTextView closePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (closePhoneText == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      CountdownView getCodeView = ViewBindings.findChildViewById(rootView, id);
      if (getCodeView == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView loginPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneText == null) {
        break missingId;
      }

      id = R.id.tvOneLogin;
      TextView oneLoginText = ViewBindings.findChildViewById(rootView, id);
      if (oneLoginText == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView otherLoginText = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.tvReservedPhone;
      TextView reservedPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (reservedPhoneText == null) {
        break missingId;
      }

      id = R.id.tvUserKnows;
      TextView userKnowsText = ViewBindings.findChildViewById(rootView, id);
      if (userKnowsText == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after all 27 lookups succeeded.
      return new LoginActivityBinding((ConstraintLayout) rootView, codeEdit, phoneEdit, decorImage,
          agreeImage, topImage, extraLayout, bottomLayout, loginAllLayout, loginPhoneLayout,
          otherLoginLayout, phoneLayout, qqLayout, visitorLayout, wxLayout, mainScrollView,
          phoneScrollView, inviteCodeText, phoneInviteCodeText, agreeText, policyText,
          closePhoneText, getCodeView, loginPhoneText, oneLoginText, otherLoginText,
          reservedPhoneText, userKnowsText);
    }
    // getResourceName returns the package-qualified name. A missing etCode, for example, gives
    // "Missing required view with ID: com.peldeno.diandian:id/etCode".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the block exits at the first null, only one missing view is reported per call, and
    // later children are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
