/*
 * Binds the time_dialog tree to its root LinearLayout and three RecyclerViews for hours, minutes
 * and seconds. inflate builds the tree and always delegates to bind. bind resolves the three lists
 * in that order and returns a binding only if all are present. Otherwise it reports the first
 * missing one through a NullPointerException carrying its resource name.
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

import com.peldeno.diandian.R;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView hourList;

  @NonNull
  public final RecyclerView minuteList;

  @NonNull
  public final RecyclerView secondList;

  public TimeDialogBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView hourList,
      @NonNull RecyclerView minuteList, @NonNull RecyclerView secondList) {
    this.rootLayout = rootLayout;
    this.hourList = hourList;
    this.minuteList = minuteList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, for a caller that sets it as a dialog's content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params. The
    // later addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The three lookups are independent, but the order decides which ID is reported.
      id = R.id.rv_time_hour;
      RecyclerView hourList = ViewBindings.findChildViewById(rootView, id);
      if (hourList == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView minuteList = ViewBindings.findChildViewById(rootView, id);
      if (minuteList == null) {
        break missingId;
      }

      // For example, if rv_time_minute is missing, control breaks before this line, so the message
      // names the minute list whether or not this view exists.
      id = R.id.rv_time_second;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TimeDialogBinding((LinearLayout) rootView, hourList, minuteList, secondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
