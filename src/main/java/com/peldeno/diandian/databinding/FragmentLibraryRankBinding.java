/*
 * Binds the views of the fragment_library_rank layout to typed fields so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * seventeen child views by id in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that resource. When every lookup succeeds, the root and the
 * found views go to the constructor and are kept in final fields, so a binding made by bind holds
 * a full set of non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.study.SitFigureImage;

/**
 * Holds no state beyond the views found at bind time. The fields are final, so pointing at a new
 * view tree means making a new binding through inflate or bind.
 */
public final class FragmentLibraryRankBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind gets it by casting the passed view,
   * not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final FrameAvatarView frameAvatarView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final ShapeTextView onRankList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final SitFigureImage userImage1;

  @NonNull
  public final SitFigureImage userImage2;

  @NonNull
  public final SitFigureImage userImage3;

  /**
   * Only stores its arguments and checks none of them; bind is the path that proves each view
   * exists before calling it.
   */
  public FragmentLibraryRankBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout container, @NonNull FrameAvatarView frameAvatarView,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgVipTag, @NonNull ShapeTextView onRankList,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTotalTime,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName1, @NonNull TextView tvUserName2,
      @NonNull TextView tvUserName3, @NonNull SitFigureImage userImage1,
      @NonNull SitFigureImage userImage2, @NonNull SitFigureImage userImage3) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.frameAvatarView = frameAvatarView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgVipTag = imgVipTag;
    this.onRankList = onRankList;
    this.recyclerView = recyclerView;
    this.tvTotalTime = tvTotalTime;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.userImage1 = userImage1;
    this.userImage2 = userImage2;
    this.userImage3 = userImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLibraryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentLibraryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent is still used to build layout
    // params for the root. Attachment, when asked for, is done next by addView, so bind always
    // receives the layout root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_library_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: each lookup first stores its id in id. If container and
   * frameAvatarView are found but img is not, the break leaves id equal to R.id.img and the
   * exception names that view.
   */
  @NonNull
  public static FragmentLibraryRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error code below with one break,
    // instead of a throw per view.
    missingId: {
      id = R.id.container;
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frameAvatarView;
      FrameAvatarView frameAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatarView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgVipTag;
      ImageView imgVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.onRankList;
      ShapeTextView onRankList = ViewBindings.findChildViewById(rootView, id);
      if (onRankList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.userImage1;
      SitFigureImage userImage1 = ViewBindings.findChildViewById(rootView, id);
      if (userImage1 == null) {
        break missingId;
      }

      id = R.id.userImage2;
      SitFigureImage userImage2 = ViewBindings.findChildViewById(rootView, id);
      if (userImage2 == null) {
        break missingId;
      }

      id = R.id.userImage3;
      SitFigureImage userImage3 = ViewBindings.findChildViewById(rootView, id);
      if (userImage3 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root of the tree is not a
      // ConstraintLayout; this runs only after all seventeen lookups succeed.
      return new FragmentLibraryRankBinding((ConstraintLayout) rootView, container, frameAvatarView,
          img, img1, img2, img3, imgVipTag, onRankList, recyclerView, tvTotalTime, tvUserName,
          tvUserName1, tvUserName2, tvUserName3, userImage1, userImage2, userImage3);
    }
    // Reached only through a break. Turns the numeric id into a name such as
    // "com.peldeno.diandian:id/container" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
