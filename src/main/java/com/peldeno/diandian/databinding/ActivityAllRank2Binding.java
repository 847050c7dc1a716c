/*
 * Gives typed access to the views of the activity_all_rank2 layout. inflate builds the layout and
 * passes its root to bind. bind looks up seven child views in a fixed order and returns a binding
 * holding them with the ConstraintLayout root, or throws naming the first id it could not find.
 * Fields are final and are set once by the constructor.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.peldeno.diandian.R;

@SuppressWarnings("all")
public final class ActivityAllRank2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This field and the next two are bound to R.id.imgBack, R.id.imgLibrary and R.id.imgQuestion,
   * and typed AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView libraryImage;

  @NonNull
  public final AppCompatImageView questionImage;

  /**
   * Bound to R.id.rv_home_tab.
   */
  @NonNull
  public final RecyclerView homeTabList;

  /**
   * Bound to R.id.titleBar but typed RelativeLayout, unlike the TitleBar-typed field with the same
   * id in the other bindings. Code shared between these screens cannot assume one type for that
   * id.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Bound to R.id.viewStatus and typed as plain View, so whatever view class the layout uses for
   * that id passes the lookup.
   */
  @NonNull
  public final View statusView;

  /**
   * Bound to R.id.vp_home_pager and typed as the NestedViewPager from com.hjq.widget.layout.
   */
  @NonNull
  public final NestedViewPager homePager;

  public ActivityAllRank2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView libraryImage,
      @NonNull AppCompatImageView questionImage, @NonNull RecyclerView homeTabList,
      @NonNull RelativeLayout titleBar, @NonNull View statusView,
      @NonNull NestedViewPager homePager) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.libraryImage = libraryImage;
    this.questionImage = questionImage;
    this.homeTabList = homeTabList;
    this.titleBar = titleBar;
    this.statusView = statusView;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAllRank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root rather than the parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_rank2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRank2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so the order sets the reported id. With both imgQuestion and
    // vp_home_pager absent, the error names imgQuestion.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imgLibrary;
      AppCompatImageView libraryImage = ViewBindings.findChildViewById(rootView, id);
      if (libraryImage == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      AppCompatImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView homeTabList = ViewBindings.findChildViewById(rootView, id);
      if (homeTabList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast here, so a
      // non-ConstraintLayout root fails with ClassCastException.
      return new ActivityAllRank2Binding((ConstraintLayout) rootView, backImage, libraryImage,
          questionImage, homeTabList, titleBar, statusView, homePager);
    }
    // The id that caused the break becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
