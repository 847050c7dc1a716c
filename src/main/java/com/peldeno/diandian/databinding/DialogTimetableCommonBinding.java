/*
 * Gives typed access to the dialog_timetable_common layout: a ConstraintLayout root with two
 * images, two text views and a RecyclerView. The inflate overloads build the tree and call bind.
 * bind finds each child by ID in a fixed order, throws naming the first missing one, and otherwise
 * constructs a holder with all fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogTimetableCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView19;

    /**
     * Only the RecyclerView reference is held; its adapter and layout manager are left to callers.
     */
    @NonNull
    public final RecyclerView rvSingle;

    @NonNull
    public final TextView textView9;

    /**
     * Declared as ImageView, so the view with ID tv_cancel must be an ImageView or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvSingleTitle;

    /**
     * Assigns the references unchecked; bind is the path that ensures each exists.
     */
    public DialogTimetableCommonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView19, @NonNull RecyclerView rvSingle,
            @NonNull TextView textView9, @NonNull ImageView tvCancel,
            @NonNull TextView tvSingleTitle) {
        this.rootView = rootView;
        this.imageView19 = imageView19;
        this.rvSingle = rvSingle;
        this.textView9 = textView9;
        this.tvCancel = tvCancel;
        this.tvSingleTitle = tvSingleTitle;
    }

    /**
     * Returns the root as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimetableCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent with attach false uses it only for layout parameters; a true
     * attachToParent then calls addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogTimetableCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_timetable_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is imageView19, rv_single, textView9, tv_cancel, tv_single_title. Each
     * search covers the root's child subtrees, and the first match for an ID wins.
     */
    @NonNull
    public static DialogTimetableCommonBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search lets a break report the failing view. For example, with
        // rv_single and tv_cancel both absent, rv_single is found missing first and named.
        missingId: {
            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.rv_single;
            RecyclerView rvSingle = ViewBindings.findChildViewById(rootView, id);
            if (rvSingle == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_single_title;
            TextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleTitle == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root of another type
            // fails here with ClassCastException.
            return new DialogTimetableCommonBinding((ConstraintLayout) rootView, imageView19,
                    rvSingle, textView9, tvCancel, tvSingleTitle);
        }
        // getResourceName throws Resources.NotFoundException if these resources do not define the
        // ID, so that exception would replace the missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
