/*
 * Gives typed access to the dialog_habit_icon layout, which mixes platform widgets, a
 * RecyclerView, a ViewPager2 and a MagicIndicator from a third-party library under one
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves nine
 * children by id and stops at the first one it cannot find, so only a full set reaches the
 * constructor. Adapters, pages and indicator navigation are not set up here, so the caller must
 * configure them on the returned fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogHabitIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator iconType;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llIconBg;

  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvChooseColor;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogHabitIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator iconType, @NonNull ImageView imageView27, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull LinearLayout llIconBg,
      @NonNull RecyclerView rvColorList, @NonNull TextView textView7,
      @NonNull TextView tvChooseColor, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.imageView27 = imageView27;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.llIconBg = llIconBg;
    this.rvColorList = rvColorList;
    this.textView7 = textView7;
    this.tvChooseColor = tvChooseColor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot; only the declared type is narrowed to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogHabitIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_habit_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitIconBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each check assigns id first and then
    // breaks on null, so the code after the block knows which view was missing. With viewPager
    // absent but all earlier views present, id ends as R.id.viewPager.
    missingId: {
      id = R.id.iconType;
      // findChildViewById is generic, so its result type is inferred from this declaration; a view
      // with this id but another class fails here with ClassCastException.
      MagicIndicator iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.llIconBg;
      LinearLayout llIconBg = ViewBindings.findChildViewById(rootView, id);
      if (llIconBg == null) {
        break missingId;
      }

      id = R.id.rvColorList;
      RecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvChooseColor;
      TextView tvChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseColor == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogHabitIconBinding((ConstraintLayout) rootView, iconType, imageView27, ivClose,
          ivConfirm, llIconBg, rvColorList, textView7, tvChooseColor, viewPager);
    }
    // The missing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
