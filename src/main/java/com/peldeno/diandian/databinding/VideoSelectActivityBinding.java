/*
 * Gives typed access to the video_select_activity layout: a LinearLayout root holding a floating
 * action button, a StatusLayout and a RecyclerView. Both inflate overloads end in bind, which
 * finds the three children by id and passes them, together with the cast root, to the constructor.
 * The fields are final, so a binding keeps the views found at bind time.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.FloatActionButton;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.StatusLayout;

public final class VideoSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatActionButton floatButton;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView listView;

  public VideoSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton floatButton, @NonNull StatusLayout statusLayout,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.floatButton = floatButton;
    this.statusLayout = statusLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; addView does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, status layout, list. If, for example, hl_video_select_hint
    // is missing, the block is left with id still set to it, and the list is never looked up.
    missingId: {
      id = R.id.fab_video_select_floating;
      // The lookup's type comes from this local variable, so a view of another class at this id
      // throws ClassCastException instead of returning null.
      FloatActionButton floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.hl_video_select_hint;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_select_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type fails here.
      return new VideoSelectActivityBinding((LinearLayout) rootView, floatButton, statusLayout,
          listView);
    }
    // getResourceName turns the failing id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
