/*
 * Binds the dialog_studying_countdown layout, whose root is a ShapeLinearLayout holding two
 * required text views. inflate builds the tree and hands it to bind. bind looks up both children
 * by ID and either builds the holder or throws naming the first one not found.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;

public final class DialogStudyingCountdownBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvStudyContinue;

    @NonNull
    public final TextView tvTimeCount;

    /**
     * Stores the root and both text views; bind checks that they exist before calling.
     */
    public DialogStudyingCountdownBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView tvStudyContinue, @NonNull TextView tvTimeCount) {
        this.rootView = rootView;
        this.tvStudyContinue = tvStudyContinue;
        this.tvTimeCount = tvTimeCount;
    }

    /**
     * Returns the root typed as ShapeLinearLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStudyingCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; when attachToParent is true,
     * addView attaches the root afterwards and the parent must be non-null.
     */
    @NonNull
    public static DialogStudyingCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_studying_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tvStudyContinue first, then tvTimeCount. If both are missing, the message names
     * tvStudyContinue, because the chain stops at the first failure.
     */
    @NonNull
    public static DialogStudyingCountdownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvStudyContinue;
            TextView tvStudyContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyContinue == null) {
                break missingId;
            }

            id = R.id.tvTimeCount;
            TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCount == null) {
                break missingId;
            }

            // Casting after both lookups means a root that is not a ShapeLinearLayout fails here
            // with ClassCastException.
            return new DialogStudyingCountdownBinding((ShapeLinearLayout) rootView,
                    tvStudyContinue, tvTimeCount);
        }
        // Turns the numeric ID held in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
