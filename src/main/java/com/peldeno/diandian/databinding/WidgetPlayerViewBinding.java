/*
 * Holds typed references to the views of the widget_player_view layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each of thirteen child views by ID and constructs the
 * binding only when all are found; the root itself is the fourteenth reference, cast to
 * FrameLayout. A lookup that comes back null stops binding with a NullPointerException naming the
 * missing ID, so a layout edit that removes or renames one of these IDs fails at bind time rather
 * than later in the player code.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.widget.view.PlayButton;
import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class WidgetPlayerViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot and getRootLayout both return this same object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final PlayButton playControl;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ShapeImageView lockIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final ShapeFrameLayout topLayout;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final SmartTextView messageText;

  @NonNull
  public final AppCompatTextView playTimeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView totalTimeText;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each one is non-null
   * and was found under the same root.
   */
  public WidgetPlayerViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull CardView messageCard, @NonNull PlayButton playControl,
      @NonNull AppCompatImageView leftIcon, @NonNull ShapeImageView lockIcon,
      @NonNull LottieAnimationView lottieView, @NonNull ShapeLinearLayout bottomLayout,
      @NonNull ShapeFrameLayout topLayout, @NonNull AppCompatSeekBar progressBar,
      @NonNull SmartTextView messageText, @NonNull AppCompatTextView playTimeText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView totalTimeText,
      @NonNull VideoView videoView) {
    this.rootLayout = rootLayout;
    this.messageCard = messageCard;
    this.playControl = playControl;
    this.leftIcon = leftIcon;
    this.lockIcon = lockIcon;
    this.lottieView = lottieView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.playTimeText = playTimeText;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.videoView = videoView;
  }

  /**
   * Same object as getRoot, but keeps the FrameLayout type so callers need no cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams from its layout_ attributes
   * and is left detached.
   */
  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build LayoutParams
    // from the root's layout_ attributes, while attaching is left to the explicit addView below.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a widget_player_view hierarchy and must be a FrameLayout, or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID whose view was not
    // found. With several views missing, only the first in this order is reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only a pass in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cv_player_view_message;
      CardView messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.iv_player_view_control;
      PlayButton playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.iv_player_view_left;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_player_view_lock;
      ShapeImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lav_player_view_lottie;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.ll_player_view_bottom;
      ShapeLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_view_top;
      ShapeFrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sb_player_view_progress;
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_player_view_message;
      SmartTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_player_view_play_time;
      AppCompatTextView playTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playTimeText == null) {
        break missingId;
      }

      id = R.id.tv_player_view_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_player_view_total_time;
      AppCompatTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.vv_player_view_video;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new WidgetPlayerViewBinding((FrameLayout) rootView, messageCard, playControl,
          leftIcon, lockIcon, lottieView, bottomLayout, topLayout, progressBar, messageText,
          playTimeText, titleText, totalTimeText, videoView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
