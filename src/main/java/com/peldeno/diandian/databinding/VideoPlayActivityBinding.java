/*
 * Gives typed access to the video_play_activity layout, whose root is itself a PlayerView with no
 * children to look up. bind only checks for null and casts the root, and both fields end up
 * pointing at that one object.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.PlayerView;

public final class VideoPlayActivityBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  public VideoPlayActivityBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, so this explicit check is the only
    // guard against it, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a PlayerView.
    PlayerView playerView = (PlayerView) rootView;

    // The same instance is passed twice, so playerView and getRoot() always return the same view.
    return new VideoPlayActivityBinding(playerView, playerView);
  }
}
