/*
 * Binds the activity_habit_manage layout into public final fields. Its root is a ConstraintLayout
 * holding three images, two labelled text views, a title bar and a NoScrollViewPager. inflate
 * creates the tree without attaching it and then hands the root to bind. bind looks up each of the
 * eight ids in a fixed order and either passes every view to the constructor or throws a
 * NullPointerException with the first missing id's resource name. After construction the binding
 * only exposes these final references and getRoot.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;
import com.hjq.widget.layout.NoScrollViewPager;

public final class ActivityHabitManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTop2;

  /**
   * The field name is taken from the layout id as it stands, so renaming the id in the layout
   * changes this field's name and breaks any code that reads it.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvDone;

  /**
   * Typed as NoScrollViewPager, so the view under the viewPager id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the given views with no checks. Only instances returned by bind are guaranteed to hold
   * non-null views.
   */
  public ActivityHabitManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBottom, @NonNull ImageView imgTop, @NonNull ImageView imgTop2,
      @NonNull TextView textView14, @NonNull TitleBar titleBar, @NonNull TextView tvDoing,
      @NonNull TextView tvDone, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.imgTop2 = imgTop2;
    this.textView14 = textView14;
    this.titleBar = titleBar;
    this.tvDoing = tvDoing;
    this.tvDone = tvDone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout root is returned and bound. Attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_habit_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break leaves id holding that view's resource id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgTop2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDoing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The ConstraintLayout cast is the last
      // check, so a root of another class fails here with ClassCastException.
      return new ActivityHabitManageBinding((ConstraintLayout) rootView, imgBottom, imgTop,
          imgTop2, textView14, titleBar, tvDoing, tvDone, viewPager);
    }
    // Throwing the unchecked NullPointerException means a layout missing any of the eight ids
    // fails at bind time rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
