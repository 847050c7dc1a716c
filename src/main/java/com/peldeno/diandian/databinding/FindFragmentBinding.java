/*
 * Holds typed references to the find_fragment layout's LinearLayout root and its four child views:
 * a CountdownView, two AppCompatImageViews and a SwitchButton. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the four children in a fixed order and either
 * returns a filled binding or throws an exception naming the missing ID. The fields are final and
 * are set once, in the constructor.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;
import com.peldeno.diandian.R;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView cvFindCountdown;

  @NonNull
  public final AppCompatImageView ivFindCircle;

  @NonNull
  public final AppCompatImageView ivFindCorner;

  @NonNull
  public final SwitchButton sbFindSwitch;

  public FindFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvFindCountdown, @NonNull AppCompatImageView ivFindCircle,
      @NonNull AppCompatImageView ivFindCorner, @NonNull SwitchButton sbFindSwitch) {
    this.rootView = rootView;
    this.cvFindCountdown = cvFindCountdown;
    this.ivFindCircle = ivFindCircle;
    this.ivFindCorner = ivFindCorner;
    this.sbFindSwitch = sbFindSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // on the first view not found. For example, if the countdown and circle views exist but
    // iv_find_corner does not, the message ends with the resource name of iv_find_corner.
    missingId: {
      id = R.id.cv_find_countdown;
      CountdownView cvFindCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvFindCountdown == null) {
        break missingId;
      }

      id = R.id.iv_find_circle;
      AppCompatImageView ivFindCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCircle == null) {
        break missingId;
      }

      id = R.id.iv_find_corner;
      AppCompatImageView ivFindCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCorner == null) {
        break missingId;
      }

      id = R.id.sb_find_switch;
      SwitchButton sbFindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbFindSwitch == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the root of this layout; a root of any
      // other type throws ClassCastException.
      return new FindFragmentBinding((LinearLayout) rootView, cvFindCountdown, ivFindCircle,
          ivFindCorner, sbFindSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
