/*
 * Wraps the views of the dialog_start_study layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by ID and stops at the first
 * one that is absent; if all are present it builds the holder. The holder only keeps references,
 * and its fields never change once the constructor returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.seekbar.SeekBarView;

/**
 * Instances normally come from bind, directly or through inflate, and every field is then non-null
 * because bind throws before construction if any lookup fails.
 */
public final class DialogStartStudyBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout; a root of any other type fails with
     * ClassCastException, but only after all child lookups succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final ImageView imgPositiveTime;

    @NonNull
    public final TextView restTime;

    /**
     * Typed as the app's SeekBarView. The lookup result is assigned to that type, so a view with
     * this ID of another class makes bind fail with ClassCastException.
     */
    @NonNull
    public final SeekBarView restTimeProgress;

    @NonNull
    public final TextView studyTime;

    @NonNull
    public final SeekBarView studyTimeProgress;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvPositiveTime;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final ShapeTextView tvStudyTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView type;

    /**
     * Stores the views as given without checks; only bind verifies that each one exists, so a
     * direct caller must supply real views.
     */
    public DialogStartStudyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgClose,
            @NonNull ImageView imgPositiveTime, @NonNull TextView restTime,
            @NonNull SeekBarView restTimeProgress, @NonNull TextView studyTime,
            @NonNull SeekBarView studyTimeProgress, @NonNull TextView tag, @NonNull TextView tvCountdown,
            @NonNull TextView tvPositiveTime, @NonNull TextView tvStart,
            @NonNull ShapeTextView tvStudyTag, @NonNull TextView tvTitle, @NonNull TextView type) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgPositiveTime = imgPositiveTime;
        this.restTime = restTime;
        this.restTimeProgress = restTimeProgress;
        this.studyTime = studyTime;
        this.studyTimeProgress = studyTimeProgress;
        this.tag = tag;
        this.tvCountdown = tvCountdown;
        this.tvPositiveTime = tvPositiveTime;
        this.tvStart = tvStart;
        this.tvStudyTag = tvStudyTag;
        this.tvTitle = tvTitle;
        this.type = type;
    }

    /**
     * Returns the root with its concrete LinearLayout type, narrower than the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the layout_ attributes on the XML root, and the new
     * tree is attached nowhere.
     */
    @NonNull
    public static DialogStartStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attach set to false, so it only supplies layout
     * parameters for the root; attaching, when asked, happens afterwards through addView.
     */
    @NonNull
    public static DialogStartStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_start_study, parent, false);
        // A true attachToParent needs a non-null parent; the root becomes its last child before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up thirteen required children in a fixed order and returns a holder only when all are
     * found. Each search covers the root's children and their subtrees in child order, so a root
     * that is not a ViewGroup finds nothing and fails at imgClose.
     */
    @NonNull
    public static DialogStartStudyBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before searching, so a break leaves id holding the first
        // absent view. For example, if both imgClose and tag are missing, the break happens at
        // imgClose and the message names imgClose.
        missingId: {
            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgPositiveTime;
            ImageView imgPositiveTime = ViewBindings.findChildViewById(rootView, id);
            if (imgPositiveTime == null) {
                break missingId;
            }

            id = R.id.restTime;
            TextView restTime = ViewBindings.findChildViewById(rootView, id);
            if (restTime == null) {
                break missingId;
            }

            id = R.id.restTimeProgress;
            SeekBarView restTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (restTimeProgress == null) {
                break missingId;
            }

            id = R.id.studyTime;
            TextView studyTime = ViewBindings.findChildViewById(rootView, id);
            if (studyTime == null) {
                break missingId;
            }

            id = R.id.studyTimeProgress;
            SeekBarView studyTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (studyTimeProgress == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvPositiveTime;
            TextView tvPositiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveTime == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvStudyTag;
            ShapeTextView tvStudyTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new DialogStartStudyBinding((LinearLayout) rootView, imgClose, imgPositiveTime,
                    restTime, restTimeProgress, studyTime, studyTimeProgress, tag, tvCountdown,
                    tvPositiveTime, tvStart, tvStudyTag, tvTitle, type);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
