/*
 * Gives typed access to the views of the activity_write_study_diary_edit layout. It uses the same
 * ids as ActivityWriteStudyDiaryBinding except imgDouble and tvFishNum, so this layout does not
 * need those two views. inflate builds the tree and hands it to bind, which resolves eight
 * children in order and stops at the first one missing. getRoot and getRootLayout return the same
 * root.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class ActivityWriteStudyDiaryEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText diaryEdit;

    /**
     * This nested ConstraintLayout comes from id rlTop. It is distinct from rootLayout, which is
     * the root passed to bind.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView studyTagText;

    @NonNull
    public final TextView studyTotalTimeText;

    @NonNull
    public final TextView writeTimeText;

    @NonNull
    public final SitFigureImage userImage;

    /**
     * The arguments match fields by position only. studyTagText, studyTotalTimeText and
     * writeTimeText share a type, so their order here and in bind must stay the same.
     */
    public ActivityWriteStudyDiaryEditBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText diaryEdit,
            @NonNull ConstraintLayout topLayout,
            @NonNull RecyclerView photoList,
            @NonNull TitleBar titleBar,
            @NonNull TextView studyTagText,
            @NonNull TextView studyTotalTimeText,
            @NonNull TextView writeTimeText,
            @NonNull SitFigureImage userImage) {
        this.rootLayout = rootLayout;
        this.diaryEdit = diaryEdit;
        this.topLayout = topLayout;
        this.photoList = photoList;
        this.titleBar = titleBar;
        this.studyTagText = studyTagText;
        this.studyTotalTimeText = studyTotalTimeText;
        this.writeTimeText = writeTimeText;
        this.userImage = userImage;
    }

    @NonNull
    public static ActivityWriteStudyDiaryEditBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a break happens it names the view that was
        // not found. Moving a lookup changes which view is reported when several are missing.
        int id;
        missingId:
        {
            id = R.id.etDiary;
            EditText diaryEdit = ViewBindings.findChildViewById(rootView, id);
            if (diaryEdit == null) {
                break missingId;
            }
            id = R.id.rlTop;
            // The generic lookup casts to the type of this variable. A view with id rlTop that is
            // not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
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
            id = R.id.tvStudyTag;
            TextView studyTagText = ViewBindings.findChildViewById(rootView, id);
            if (studyTagText == null) {
                break missingId;
            }
            id = R.id.tvStudyTotalTime;
            TextView studyTotalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (studyTotalTimeText == null) {
                break missingId;
            }
            id = R.id.tvWriteTime;
            TextView writeTimeText = ViewBindings.findChildViewById(rootView, id);
            if (writeTimeText == null) {
                break missingId;
            }
            id = R.id.userImage;
            SitFigureImage userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }
            // The root cast means the layout root itself must be a ConstraintLayout. Otherwise a
            // ClassCastException is thrown here after every child has been found.
            return new ActivityWriteStudyDiaryEditBinding((ConstraintLayout) rootView, diaryEdit,
                    topLayout, photoList, titleBar, studyTagText, studyTotalTimeText,
                    writeTimeText, userImage);
        }
        // Control reaches this line only through a break. getResourceName turns id into the full
        // resource name that appears after "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWriteStudyDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the parentless form: the root is neither attached nor given layout parameters
        // from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteStudyDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The root is added through addView below,
        // so passing true with a null parent cannot work.
        View root = inflater.inflate(R.layout.activity_write_study_diary_edit, parent, false);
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
