/*
 * Binds the fragment_music layout: a ConstraintLayout root with a nested ConstraintLayout, an
 * ImageView, a RecyclerView and a TextView. Inflation feeds the root to bind, which looks the four
 * children up by id in order. It throws a NullPointerException naming the first missing id, and
 * otherwise stores every view in the constructor's final fields.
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

import com.peldeno.diandian.R;

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from id constraintLayout4. It is a child found by id and is a different view from
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from id ivBgmTop; the field and id names differ here, as they do for endMusicRemind
   * below.
   */
  @NonNull
  public final ImageView bgmTopImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from id tvEndMusicRemind.
   */
  @NonNull
  public final TextView endMusicRemind;

  public FragmentMusicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView bgmTopImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView endMusicRemind) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.bgmTopImage = bgmTopImage;
    this.recyclerView = recyclerView;
    this.endMusicRemind = endMusicRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching. A failure at ivBgmTop, for example, leaves id as
      // R.id.ivBgmTop, and the thrown message names it.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBgmTop;
      ImageView bgmTopImage = ViewBindings.findChildViewById(rootView, id);
      if (bgmTopImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEndMusicRemind;
      TextView endMusicRemind = ViewBindings.findChildViewById(rootView, id);
      if (endMusicRemind == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentMusicBinding((ConstraintLayout) rootView, constraintLayout, bgmTopImage,
          recyclerView, endMusicRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
