/*
 * Binds the item_study_tag_record layout, a RelativeLayout root with a tag name text and a tag
 * time text. Both inflate overloads end in bind. bind looks up the two ids in order and constructs
 * the holder only if both exist; otherwise it throws with the name of the first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemStudyTagRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tagNameText;

  @NonNull
  public final TextView tagTimeText;

  public ItemStudyTagRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tagNameText, @NonNull TextView tagTimeText) {
    this.rootView = rootView;
    this.tagNameText = tagNameText;
    this.tagTimeText = tagTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_tag_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTagRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTagName;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      id = R.id.tvTagTime;
      TextView tagTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tagTimeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups; a root of another type
      // throws ClassCastException.
      return new ItemStudyTagRecordBinding((RelativeLayout) rootView, tagNameText, tagTimeText);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
