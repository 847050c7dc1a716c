/*
 * Holds typed references to the dialog_study_image_bg layout: a ConstraintLayout root, a
 * BannerViewPager, an image and four text views. inflate creates the tree from that layout and
 * passes it to bind. bind looks up each child by ID in order and throws for the first absent one,
 * or else builds the holder.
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
import com.zhpan.bannerview.BannerViewPager;

public final class DialogStudyImageBgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the library's BannerViewPager; a view with this ID of another class makes bind fail
     * with ClassCastException.
     */
    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final ImageView imageView16;

    /**
     * Declared as TextView, so the view with ID layout_empty must be a TextView or a subclass.
     */
    @NonNull
    public final TextView layoutEmpty;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvStudyImageDialogBgname;

    @NonNull
    public final TextView tvStudyImageDialogOk;

    /**
     * Assigns the six children and the root without checks; bind has already verified each one.
     */
    public DialogStudyImageBgBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager bannerView, @NonNull ImageView imageView16,
            @NonNull TextView layoutEmpty, @NonNull TextView textView3,
            @NonNull TextView tvStudyImageDialogBgname, @NonNull TextView tvStudyImageDialogOk) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.imageView16 = imageView16;
        this.layoutEmpty = layoutEmpty;
        this.textView3 = textView3;
        this.tvStudyImageDialogBgname = tvStudyImageDialogBgname;
        this.tvStudyImageDialogOk = tvStudyImageDialogOk;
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
    public static DialogStudyImageBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent for layout parameters while attach stays false; a true attachToParent
     * later adds the root with addView and needs a non-null parent.
     */
    @NonNull
    public static DialogStudyImageBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_study_image_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is searched in the root's subtrees in child order, and the first view with the ID
     * wins. A missing child stops the chain at once, so later IDs are not searched.
     */
    @NonNull
    public static DialogStudyImageBgBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before every lookup, a break leaves it on the failing view. For
        // example, if imageView16 and textView3 are both missing, imageView16 comes first in the
        // order and is the one named.
        missingId: {
            id = R.id.banner_view;
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            TextView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_study_image_dialog_bgname;
            TextView tvStudyImageDialogBgname = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyImageDialogBgname == null) {
                break missingId;
            }

            id = R.id.tv_study_image_dialog_ok;
            TextView tvStudyImageDialogOk = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyImageDialogOk == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens after all lookups succeed; a root of another
            // type fails here with ClassCastException.
            return new DialogStudyImageBgBinding((ConstraintLayout) rootView, bannerView, imageView16,
                    layoutEmpty, textView3, tvStudyImageDialogBgname, tvStudyImageDialogOk);
        }
        // Converts the failing numeric ID into a resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
