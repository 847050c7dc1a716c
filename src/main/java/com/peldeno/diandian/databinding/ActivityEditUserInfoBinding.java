/*
 * Gives typed access to the views of the activity_edit_user_info layout, so callers avoid repeated
 * findViewById calls. inflate builds the view tree from the layout and hands it to bind, or a
 * caller can call bind directly on a tree that is already inflated. bind looks up thirteen
 * descendant views by id in a fixed order and stops at the first one it cannot find. The
 * constructor only stores the references, and getRoot exposes the top ConstraintLayout.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; each other field was
   * found by an id lookup within it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameAvatarView frameAvatarView;

  @NonNull
  public final Group groupAvatarFrame;

  @NonNull
  public final RelativeLayout rlNiceName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RecyclerView rvAvatarFrame;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  /**
   * Stores the references without checking them; bind is the path in this class that confirms each
   * argument is non-null before calling here.
   */
  public ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAvatarView frameAvatarView, @NonNull Group groupAvatarFrame,
      @NonNull RelativeLayout rlNiceName, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RecyclerView rvAvatarFrame,
      @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull TextView textView33,
      @NonNull TitleBar titleBar, @NonNull TextView tvSave, @NonNull TextView tvUserAvatar,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.frameAvatarView = frameAvatarView;
    this.groupAvatarFrame = groupAvatarFrame;
    this.rlNiceName = rlNiceName;
    this.rlSex = rlSex;
    this.rlUserAvatar = rlUserAvatar;
    this.rvAvatarFrame = rvAvatarFrame;
    this.shapeLinearLayout = shapeLinearLayout;
    this.textView33 = textView33;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no parent to resolve against and the
   * view is left detached, ready to hand to an activity's setContentView.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not parent; passing parent still lets the inflater build layout params of
    // parent's type.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the labeled block, id still
    // holds the id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null; if only tvSave is absent, the nine
    // lookups before it succeed, the break leaves id equal to R.id.tvSave, and tvUserAvatar onward
    // are never checked.
    missingId: {
      id = R.id.frameAvatarView;
      FrameAvatarView frameAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatarView == null) {
        break missingId;
      }

      id = R.id.groupAvatarFrame;
      Group groupAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarFrame == null) {
        break missingId;
      }

      id = R.id.rlNiceName;
      RelativeLayout rlNiceName = ViewBindings.findChildViewById(rootView, id);
      if (rlNiceName == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rlUserAvatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rvAvatarFrame;
      RecyclerView rvAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarFrame == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvUserAvatar;
      TextView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException instead of the NullPointerException below.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, frameAvatarView,
          groupAvatarFrame, rlNiceName, rlSex, rlUserAvatar, rvAvatarFrame, shapeLinearLayout,
          textView33, titleBar, tvSave, tvUserAvatar, tvUserName, tvUserSex);
    }
    // Turns the numeric id into its resource name, such as "com.peldeno.diandian:id/tvSave", so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later as a null field in the screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
