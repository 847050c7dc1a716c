/*
 * Gives typed access to the ConstraintLayout root and the four required children of the
 * dialog_storage_permission_upload layout. Its child IDs and field types match
 * DialogStoragePermissionRequestBinding, but it inflates a different layout resource. inflate
 * builds the tree and delegates to bind, which either returns a fully populated holder or throws
 * for the first missing view.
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

public final class DialogStoragePermissionUploadBinding implements ViewBinding {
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
     * Copies the references as passed; no null checks happen here, because bind performs them
     * before calling.
     */
    public DialogStoragePermissionUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView mImageClose,
            @NonNull ShapeTextView mOpenPermissionTv, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.mImageClose = mImageClose;
        this.mOpenPermissionTv = mOpenPermissionTv;
        this.tvMsg = tvMsg;
    }

    /**
     * Returns the same root object on every call, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoragePermissionUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout parameters; when attachToParent is true, addView
     * attaches the root afterwards, and the parent must then be non-null.
     */
    @NonNull
    public static DialogStoragePermissionUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_storage_permission_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched in the root's subtrees in child order, and the first match for each ID
     * wins. A missing child stops the chain at once, so later IDs are never looked up.
     */
    @NonNull
    public static DialogStoragePermissionUploadBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so after a break it names the failing view. For
        // example, a layout lacking mImageClose and tv_msg reports mImageClose, the earlier of the
        // two.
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

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new DialogStoragePermissionUploadBinding((ConstraintLayout) rootView, ivBg,
                    mImageClose, mOpenPermissionTv, tvMsg);
        }
        // The numeric ID becomes a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
