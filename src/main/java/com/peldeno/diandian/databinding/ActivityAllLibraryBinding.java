/*
 * Gives typed access to the views of the activity_all_library layout. inflate builds the layout
 * and passes its root to bind. bind finds five child views by id in a fixed order and builds the
 * binding, or throws naming the first id it could not find. The root is the ConstraintLayout that
 * bind received, and getRoot returns it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

@SuppressWarnings("all")
public final class ActivityAllLibraryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This field and the next two are bound to R.id.imgStudyDiary, R.id.imgStudyRank and
   * R.id.imgStudyStatistics, in that lookup order.
   */
  @NonNull
  public final ImageView studyDiaryImage;

  @NonNull
  public final ImageView studyRankImage;

  @NonNull
  public final ImageView studyStatisticsImage;

  /**
   * Bound to R.id.rvAllLibrary, whose name does not match this field's name.
   */
  @NonNull
  public final RecyclerView libraryList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAllLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView studyDiaryImage, @NonNull ImageView studyRankImage,
      @NonNull ImageView studyStatisticsImage, @NonNull RecyclerView libraryList,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.studyDiaryImage = studyDiaryImage;
    this.studyRankImage = studyRankImage;
    this.studyStatisticsImage = studyStatisticsImage;
    this.libraryList = libraryList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAllLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent-built layout params, attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root and not the parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order below decides the reported id. With both imgStudyRank and titleBar absent, the
    // message names imgStudyRank.
    missingId: {
      id = R.id.imgStudyDiary;
      ImageView studyDiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (studyDiaryImage == null) {
        break missingId;
      }

      id = R.id.imgStudyRank;
      ImageView studyRankImage = ViewBindings.findChildViewById(rootView, id);
      if (studyRankImage == null) {
        break missingId;
      }

      id = R.id.imgStudyStatistics;
      ImageView studyStatisticsImage = ViewBindings.findChildViewById(rootView, id);
      if (studyStatisticsImage == null) {
        break missingId;
      }

      id = R.id.rvAllLibrary;
      RecyclerView libraryList = ViewBindings.findChildViewById(rootView, id);
      if (libraryList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast only here, after all five lookups have passed, so a root that is not a
      // ConstraintLayout raises ClassCastException.
      return new ActivityAllLibraryBinding((ConstraintLayout) rootView, studyDiaryImage,
          studyRankImage, studyStatisticsImage, libraryList, titleBar);
    }
    // The id left by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
