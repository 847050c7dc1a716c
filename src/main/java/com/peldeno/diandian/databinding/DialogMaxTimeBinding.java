/*
 * Holds typed references to three TextViews of the dialog_max_time layout under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind resolves the views in the order
 * tvContent, tv_content, tv_finish and throws on the first missing one.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogMaxTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Found under R.id.tv_content, a separate ID from the R.id.tvContent used for tvContent, so the
   * layout must contain both views.
   */
  @NonNull
  public final TextView tvContentAlt;

  @NonNull
  public final TextView tvFinish;

  public DialogMaxTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvContentAlt, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentAlt = tvContentAlt;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static DialogMaxTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.tvContent and R.id.tv_content are distinct resources; swapping them here would put
      // each view in the other's field.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContentAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAlt == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new DialogMaxTimeBinding((LinearLayout) rootView, tvContent, tvContentAlt, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMaxTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind always gets the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_max_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
