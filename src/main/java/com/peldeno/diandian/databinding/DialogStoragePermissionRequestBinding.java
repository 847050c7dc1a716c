/*
 * Holds typed references to the four required children of the dialog_storage_permission_request
 * layout and to its ConstraintLayout root. The inflate overloads build the view tree and hand it
 * to bind. bind finds each child by ID, throws if one is absent, and otherwise constructs the
 * holder with every field set.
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

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class DialogStoragePermissionRequestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView mImageClose;

    @NonNull
    public final ShapeTextView mOpenPermissionTv;

    @NonNull
    public final TextView tvMsg;

    /**
     * Assigns the views without validation; only bind checks that each one exists.
     */
    public DialogStoragePermissionRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView mImageClose,
            @NonNull ShapeTextView mOpenPermissionTv, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.mImageClose = mImageClose;
        this.mOpenPermissionTv = mOpenPermissionTv;
        this.tvMsg = tvMsg;
    }

    /**
     * Exposes the root as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoragePermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Any parent supplies layout parameters during inflation while attach stays false. A true
     * attachToParent then adds the root to the parent, which must be non-null in that case.
     */
    @NonNull
    public static DialogStoragePermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_storage_permission_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is ivBg, mImageClose, mOpenPermissionTv, tv_msg, and the exception names
     * the earliest one missing. For example, with only tv_msg absent, id ends as R.id.tv_msg and
     * that name is reported.
     */
    @NonNull
    public static DialogStoragePermissionRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.mImageClose;
            ImageView mImageClose = ViewBindings.findChildViewById(rootView, id);
            if (mImageClose == null) {
                break missingId;
            }

            id = R.id.mOpenPermissionTv;
            ShapeTextView mOpenPermissionTv = ViewBindings.findChildViewById(rootView, id);
            if (mOpenPermissionTv == null) {
                break missingId;
            }

            // The layout uses the underscored ID tv_msg, while the field takes the camel-case form
            // tvMsg.
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found, so a
            // root of another type fails here with ClassCastException.
            return new DialogStoragePermissionRequestBinding((ConstraintLayout) rootView, ivBg,
                    mImageClose, mOpenPermissionTv, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
