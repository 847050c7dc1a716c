/*
 * Binds the dialog_study_focus_status layout: a RelativeLayout root plus ten required children,
 * including nested layouts and text views. The inflate overloads create the tree and pass it to
 * bind. bind searches for each child by ID in a set order, throws naming the first missing one,
 * and otherwise fills every final field through the constructor.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class DialogStudyFocusStatusBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as the app's SitFigureImage; if a view with this ID is of another class, the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SitFigureImage imgUserIcon;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llData;

    /**
     * A RelativeLayout found below the root, distinct from rootView even though both share the
     * type, because the search covers only the root's descendants.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvFocusTotalTime;

    @NonNull
    public final TextView tvGiveUp;

    @NonNull
    public final TextView tvGoToFocus;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores references unchecked; bind is what guarantees none is null.
     */
    public DialogStudyFocusStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull SitFigureImage imgUserIcon, @NonNull LinearLayout ll,
            @NonNull LinearLayout llData, @NonNull RelativeLayout rl,
            @NonNull TextView tvFocusTotalTime, @NonNull TextView tvGiveUp,
            @NonNull TextView tvGoToFocus, @NonNull TextView tvLocation,
            @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.imgUserIcon = imgUserIcon;
        this.ll = ll;
        this.llData = llData;
        this.rl = rl;
        this.tvFocusTotalTime = tvFocusTotalTime;
        this.tvGiveUp = tvGiveUp;
        this.tvGoToFocus = tvGoToFocus;
        this.tvLocation = tvLocation;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    /**
     * Narrows the return type to RelativeLayout, the type bind casts the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout_ attributes on the XML root are
     * ignored.
     */
    @NonNull
    public static DialogStudyFocusStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only; attaching is a separate addView call made when
     * attachToParent is true, and that call needs a non-null parent.
     */
    @NonNull
    public static DialogStudyFocusStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_study_focus_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order runs img_user_icon, ll, ll_data, rl, then the six text views. If rootView
     * is not a ViewGroup, every search returns null and the error names img_user_icon.
     */
    @NonNull
    public static DialogStudyFocusStatusBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each search, so a break leaves the failing ID in id. For
        // example, with tv_status and tv_user_name both absent, the chain stops at tv_status and
        // that name is reported.
        missingId: {
            id = R.id.img_user_icon;
            SitFigureImage imgUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgUserIcon == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_focus_total_time;
            TextView tvFocusTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_give_up;
            TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveUp == null) {
                break missingId;
            }

            id = R.id.tv_go_to_focus;
            TextView tvGoToFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToFocus == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all ten children are found, so a root of
            // another type throws ClassCastException here instead of the missing-view error.
            return new DialogStudyFocusStatusBinding((RelativeLayout) rootView, imgUserIcon, ll,
                    llData, rl, tvFocusTotalTime, tvGiveUp, tvGoToFocus, tvLocation, tvStatus,
                    tvUserName);
        }
        // getResourceName gives the full package:type/entry name, and throws
        // Resources.NotFoundException for an ID these resources do not define.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
