/*
 * Gives typed access to the views of the item_course_rule layout: a ConstraintLayout root with
 * four TextView children. The inflate overloads create the tree and pass it to bind. bind looks up
 * textView16, tvCourseName, tvSyncAll and tvSyncSingle in that order. It returns a complete
 * binding, or throws a NullPointerException naming the first id that is absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * All four child fields share the TextView type, so the compiler cannot catch a mix-up; only their
 * ids tell them apart.
 */
public final class ItemCourseRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSyncAll;

  @NonNull
  public final TextView tvSyncSingle;

  /**
   * The parameter order matches the call in bind. Reordering either one alone would still compile
   * but put the texts into the wrong fields.
   */
  public ItemCourseRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView16, @NonNull TextView tvCourseName, @NonNull TextView tvSyncAll,
      @NonNull TextView tvSyncSingle) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.tvCourseName = tvCourseName;
    this.tvSyncAll = tvSyncAll;
    this.tvSyncSingle = tvSyncSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the result is the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_course_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRuleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // textView16 is checked first; if it and tvSyncAll are both missing, the message names
      // textView16.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Reached only after textView16 and tvCourseName were found, so an error naming tvSyncAll
      // means those two exist.
      id = R.id.tvSyncAll;
      TextView tvSyncAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncAll == null) {
        break missingId;
      }

      // The last lookup; its id appears in the message only when the three earlier children were
      // found.
      id = R.id.tvSyncSingle;
      TextView tvSyncSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSingle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // before construction.
      return new ItemCourseRuleBinding((ConstraintLayout) rootView, textView16, tvCourseName,
          tvSyncAll, tvSyncSingle);
    }
    // id keeps the value of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
