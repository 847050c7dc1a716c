/*
 * Gives typed access to the views of the activity_write_diary layout. inflate builds the view tree
 * and hands its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the constructor. The object only holds final
 * references, and getRoot and getRootLayout return the same root.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityWriteDiaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText diaryEdit;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView targetNameText;

    @NonNull
    public final TextView timeText;

    /**
     * The arguments are positional, and two of them are TextViews, so swapping targetNameText and
     * timeText would still compile and bind the wrong views. bind is the only caller shown.
     */
    public ActivityWriteDiaryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText diaryEdit,
            @NonNull ImageView imageIcon,
            @NonNull RecyclerView photoList,
            @NonNull TitleBar titleBar,
            @NonNull TextView targetNameText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.diaryEdit = diaryEdit;
        this.imageIcon = imageIcon;
        this.photoList = photoList;
        this.titleBar = titleBar;
        this.targetNameText = targetNameText;
        this.timeText = timeText;
    }

    @NonNull
    public static ActivityWriteDiaryBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break out of the labeled block
        // reports exactly that view. Lookups run in the order below, so if both imgIcon and tvTime
        // are absent, only imgIcon is named.
        int id;
        missingId:
        {
            id = R.id.etDiary;
            EditText diaryEdit = ViewBindings.findChildViewById(rootView, id);
            if (diaryEdit == null) {
                break missingId;
            }
            id = R.id.imgIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }
            id = R.id.rvPhotos;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tvTargetName;
            TextView targetNameText = ViewBindings.findChildViewById(rootView, id);
            if (targetNameText == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException, not the missing-view error.
            return new ActivityWriteDiaryBinding((ConstraintLayout) rootView, diaryEdit, imageIcon,
                    photoList, titleBar, targetNameText, timeText);
        }
        // This line is reached only through a break, so id is the first required view that was not
        // found, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and its layout_ attributes are not
        // turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching is done by hand below. attachToParent set to true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_write_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
