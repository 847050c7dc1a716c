/*
 * Binds one inflated sub_vip_layout tree to nine typed fields: the scroll root, an image, a row
 * layout, two lists and three text views. inflate creates the tree and always delegates to bind.
 * bind resolves seven child IDs in order and either returns a complete binding or throws naming
 * the first ID it could not find. The root is cast, not looked up, and serves as both rootScroll
 * and contentScroll.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class SubVipLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final ImageView rightsImage;

  @NonNull
  public final LinearLayout rightsLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final RecyclerView rightsList;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView wordsText;

  /**
   * Stores the references without checking them. Only bind guarantees that each argument is
   * non-null and comes from the same tree.
   */
  public SubVipLayoutBinding(@NonNull NestedScrollView rootScroll,
      @NonNull ImageView rightsImage, @NonNull LinearLayout rightsLayout,
      @NonNull NestedScrollView contentScroll, @NonNull RecyclerView packageList,
      @NonNull RecyclerView rightsList, @NonNull TextView contactText,
      @NonNull TextView serviceText, @NonNull TextView wordsText) {
    this.rootScroll = rootScroll;
    this.rightsImage = rightsImage;
    this.rightsLayout = rightsLayout;
    this.contentScroll = contentScroll;
    this.packageList = packageList;
    this.rightsList = rightsList;
    this.contactText = contactText;
    this.serviceText = serviceText;
    this.wordsText = wordsText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static SubVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the binding is created the same way whether or not attachToParent
    // is true. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sub_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubVipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup leaves the block with id set to the ID just tried. Only when all seven
    // lookups succeed does control reach the return inside the block.
    missingId: {
      id = R.id.imgVipRights;
      ImageView rightsImage = ViewBindings.findChildViewById(rootView, id);
      if (rightsImage == null) {
        break missingId;
      }

      id = R.id.llRights;
      LinearLayout rightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      // Same object as the root, so contentScroll and rootScroll always refer to one view. A root
      // of any other class throws ClassCastException here.
      NestedScrollView contentScroll = (NestedScrollView) rootView;

      id = R.id.rvVipPackage;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.rvVipRights;
      RecyclerView rightsList = ViewBindings.findChildViewById(rootView, id);
      if (rightsList == null) {
        break missingId;
      }

      // Only the first miss is reported. For example, if both rvVipRights and tvWords are absent,
      // the message names rvVipRights and the later lookups are skipped.
      id = R.id.tvContactUs;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tvServiceWords;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView wordsText = ViewBindings.findChildViewById(rootView, id);
      if (wordsText == null) {
        break missingId;
      }

      return new SubVipLayoutBinding((NestedScrollView) rootView, rightsImage, rightsLayout,
          contentScroll, packageList, rightsList, contactText, serviceText, wordsText);
    }
    // Turns the numeric ID into its package:id/entry resource name so the NullPointerException
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
