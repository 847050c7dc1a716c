/*
 * Binds the item_diary layout, whose root is a SwipeMenuLayout, to typed fields for eleven child
 * views plus the root itself. inflate builds the layout from a LayoutInflater and hands the root
 * to bind. bind looks the children up one by one and either returns a fully filled instance or
 * throws a NullPointerException naming the first absent id. The root is exposed twice, as rootView
 * and swipeMenu.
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

public final class ItemDiaryBinding implements ViewBinding {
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
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiaryContent;

  @NonNull
  public final TextView tvHabitTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Takes all thirteen views without null checks; bind verifies them before calling this.
   */
  public ItemDiaryBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout delete, @NonNull FrameLayout edit, @NonNull ImageView imgDiaryLine,
      @NonNull ImageView imgIcon, @NonNull NineGridView photos,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDay, @NonNull TextView tvDiaryContent,
      @NonNull TextView tvHabitTitle, @NonNull TextView tvWeek, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.imgDiaryLine = imgDiaryLine;
    this.imgIcon = imgIcon;
    this.photos = photos;
    this.swipeMenu = swipeMenu;
    this.tvDay = tvDay;
    this.tvDiaryContent = tvDiaryContent;
    this.tvHabitTitle = tvHabitTitle;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to be applied
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, not the parent;
    // attaching, if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first miss breaks out, so the views after it are
      // never searched; for example, if edit is missing, only container and delete were checked
      // and the message names edit.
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

      // The swipe menu is taken as the root itself rather than found by id, so it is cast instead
      // of searched for. A root of another type throws ClassCastException here, before the
      // remaining text views are checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDiaryContent;
      TextView tvDiaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryContent == null) {
        break missingId;
      }

      id = R.id.tvHabitTitle;
      TextView tvHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitTitle == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new ItemDiaryBinding((SwipeMenuLayout) rootView, container, delete, edit, imgDiaryLine,
          imgIcon, photos, swipeMenu, tvDay, tvDiaryContent, tvHabitTitle, tvWeek, tvYearMonth);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
