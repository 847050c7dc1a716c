/*
 * Holds the views of the item_all_libaray layout, a ConstraintLayout with a left and a right
 * group, each made of one image and two text views. The inflate overloads inflate the layout and
 * delegate to bind. bind finds all six children by id and throws naming the id of any one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemAllLibarayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftNum;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightNum;

  public ItemAllLibarayBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftImg,
      @NonNull TextView leftName, @NonNull TextView leftNum, @NonNull ImageView rightImg,
      @NonNull TextView rightName, @NonNull TextView rightNum) {
    this.rootLayout = rootLayout;
    this.leftImg = leftImg;
    this.leftName = leftName;
    this.leftNum = leftNum;
    this.rightImg = rightImg;
    this.rightName = rightName;
    this.rightNum = rightNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAllLibarayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllLibarayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params for that
    // container. addView then attaches it only on request and would fail on a null parent.
    View root = inflater.inflate(R.layout.item_all_libaray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllLibarayBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // Lookups run through the left group first, then the right. The first null breaks out with id
    // still set to that view's id, so a layout lacking both leftNum and rightImg reports leftNum.
    missingId: {
      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.leftName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.leftNum;
      TextView leftNum = ViewBindings.findChildViewById(rootView, id);
      if (leftNum == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      // Only reached when all six views exist. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemAllLibarayBinding((ConstraintLayout) rootView, leftImg, leftName, leftNum,
          rightImg, rightName, rightNum);
    }
    // Gives the readable name of the id that stopped the search, for use in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
