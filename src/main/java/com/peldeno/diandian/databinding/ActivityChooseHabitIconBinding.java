/*
 * Holds typed references to the views of the activity_choose_habit_icon layout: a MagicIndicator,
 * a RecyclerView, a TitleBar, a TextView and a ViewPager2 under a LinearLayout root. The inflate
 * overloads load the layout and pass the root to bind. bind looks up the five views in a fixed
 * order and builds the binding only if all of them are found; otherwise it throws, naming the
 * first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChooseHabitIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under R.id.iconType, an id that does not match the field name.
   */
  @NonNull
  public final MagicIndicator typeIndicator;

  /**
   * Found under R.id.rvColorList.
   */
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView chooseColorText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityChooseHabitIconBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator typeIndicator, @NonNull RecyclerView colorList,
      @NonNull TitleBar titleBar, @NonNull TextView chooseColorText,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.typeIndicator = typeIndicator;
    this.colorList = colorList;
    this.titleBar = titleBar;
    this.chooseColorText = chooseColorText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChooseHabitIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseHabitIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_habit_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseHabitIconBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below; success returns from inside it.
    missingId: {
      id = R.id.iconType;
      MagicIndicator typeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicator == null) {
        break missingId;
      }

      id = R.id.rvColorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChooseColor;
      TextView chooseColorText = ViewBindings.findChildViewById(rootView, id);
      if (chooseColorText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityChooseHabitIconBinding((LinearLayout) rootView, typeIndicator, colorList,
          titleBar, chooseColorText, viewPager);
    }
    // Converts the id of the first missing view into its resource name. For example, if the first
    // four views are found, the message names R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
