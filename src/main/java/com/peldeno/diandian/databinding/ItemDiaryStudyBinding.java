/*
 * Binds the item_diary_study layout, rooted in a SwipeMenuLayout, to typed fields: ten children
 * found by id, plus the root, which fills both rootView and swipeMenu. The inflate overloads build
 * the view tree and pass its root to bind. bind checks each child in the same order as the fields.
 * It either constructs the instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.ninegrid.NineGridView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.swipemenulib.SwipeMenuLayout;

public final class ItemDiaryStudyBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final ImageView imgDiaryLine;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final NineGridView photos;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDiaryContent;

  @NonNull
  public final TextView tvStudyTag;

  @NonNull
  public final TextView tvStudyTotalTime;

  @NonNull
  public final TextView tvWriteTime;

  /**
   * Expects every argument to be non-null; the annotations are not checked at run time, and bind
   * is what ensures it.
   */
  public ItemDiaryStudyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout delete, @NonNull FrameLayout edit,
      @NonNull ImageView imgDiaryLine, @NonNull ImageView imgIcon, @NonNull NineGridView photos,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDiaryContent,
      @NonNull TextView tvStudyTag, @NonNull TextView tvStudyTotalTime,
      @NonNull TextView tvWriteTime) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.imgDiaryLine = imgDiaryLine;
    this.imgIcon = imgIcon;
    this.photos = photos;
    this.swipeMenu = swipeMenu;
    this.tvDiaryContent = tvDiaryContent;
    this.tvStudyTag = tvStudyTag;
    this.tvStudyTotalTime = tvStudyTotalTime;
    this.tvWriteTime = tvWriteTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's own layout_
    // attributes then have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout root itself; a given parent only
    // shapes the layout params, and addView below adds the root when asked.
    View root = inflater.inflate(R.layout.item_diary_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryStudyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      FrameLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imgDiaryLine;
      ImageView imgDiaryLine = ViewBindings.findChildViewById(rootView, id);
      if (imgDiaryLine == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.photos;
      NineGridView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      // Cast, not looked up, because the root is the swipe menu itself; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvDiaryContent;
      TextView tvDiaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryContent == null) {
        break missingId;
      }

      // If only tvStudyTag is absent, the six lookups before the cast and tvDiaryContent succeed.
      // id becomes R.id.tvStudyTag, the break skips tvStudyTotalTime and tvWriteTime, and the
      // exception names tvStudyTag.
      id = R.id.tvStudyTag;
      TextView tvStudyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTag == null) {
        break missingId;
      }

      id = R.id.tvStudyTotalTime;
      TextView tvStudyTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTotalTime == null) {
        break missingId;
      }

      id = R.id.tvWriteTime;
      TextView tvWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTime == null) {
        break missingId;
      }

      return new ItemDiaryStudyBinding((SwipeMenuLayout) rootView, container, delete, edit,
          imgDiaryLine, imgIcon, photos, swipeMenu, tvDiaryContent, tvStudyTag, tvStudyTotalTime,
          tvWriteTime);
    }
    // Only reached through a break, so id is the id of the first child that was not found; its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
