/*
 * Wraps the dialog_reminder layout: a LinearLayout root with two WheelView pickers and two image
 * views. inflate creates the tree and passes its root to bind. bind looks up hour, minutes,
 * tv_cancel and tv_sure in that order, and either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.contrarywind.view.WheelView;
import com.peldeno.diandian.R;

public final class DialogReminderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final WheelView hourWheel;

    @NonNull
    public final WheelView minutesWheel;

    /**
     * Bound from the id tv_cancel but typed as ImageView, as sureImage is from tv_sure. The view
     * under each id must be an ImageView, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final ImageView sureImage;

    public DialogReminderBinding(@NonNull LinearLayout rootLayout, @NonNull WheelView hourWheel,
            @NonNull WheelView minutesWheel, @NonNull ImageView cancelImage,
            @NonNull ImageView sureImage) {
        this.rootLayout = rootLayout;
        this.hourWheel = hourWheel;
        this.minutesWheel = minutesWheel;
        this.cancelImage = cancelImage;
        this.sureImage = sureImage;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. If attachToParent is true, the addView below
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReminderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the id just searched, which the code after the block
        // turns into the message.
        missingId: {
            id = R.id.hour;
            WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
            if (hourWheel == null) {
                break missingId;
            }

            id = R.id.minutes;
            WheelView minutesWheel = ViewBindings.findChildViewById(rootView, id);
            if (minutesWheel == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
            if (cancelImage == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            ImageView sureImage = ViewBindings.findChildViewById(rootView, id);
            if (sureImage == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException here.
            return new DialogReminderBinding((LinearLayout) rootView, hourWheel, minutesWheel,
                    cancelImage, sureImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
