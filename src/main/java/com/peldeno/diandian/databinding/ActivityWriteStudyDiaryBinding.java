/*
 * Gives typed access to the views of the activity_write_study_diary layout. inflate creates the
 * tree and passes its root to bind, which resolves ten required children by id in a fixed order
 * before the constructor stores them with the root. The first absent child stops binding with a
 * NullPointerException naming its id. A root that is not a ConstraintLayout stops it with a
 * ClassCastException.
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
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class ActivityWriteStudyDiaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText diaryEdit;

    @NonNull
    public final ImageView imageDouble;

    /**
     * This is a nested ConstraintLayout found under id rlTop, separate from rootLayout, which is
     * the inflated root itself.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView fishNumText;

    @NonNull
    public final TextView studyTagText;

    @NonNull
    public final TextView studyTotalTimeText;

    @NonNull
    public final TextView writeTimeText;

    /**
     * The custom SitFigureImage is looked up and required in the same way as the platform widgets.
     */
    @NonNull
    public final SitFigureImage userImage;

    /**
     * Parameter order must match the argument list in bind. Four TextViews sit next to each other
     * here, so a swap would compile and mix up the texts without any error.
     */
    public ActivityWriteStudyDiaryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText diaryEdit,
            @NonNull ImageView imageDouble,
            @NonNull ConstraintLayout topLayout,
            @NonNull RecyclerView photoList,
            @NonNull TitleBar titleBar,
            @NonNull TextView fishNumText,
            @NonNull TextView studyTagText,
            @NonNull TextView studyTotalTimeText,
            @NonNull TextView writeTimeText,
            @NonNull SitFigureImage userImage) {
        this.rootLayout = rootLayout;
        this.diaryEdit = diaryEdit;
        this.imageDouble = imageDouble;
        this.topLayout = topLayout;
        this.photoList = photoList;
        this.titleBar = titleBar;
        this.fishNumText = fishNumText;
        this.studyTagText = studyTagText;
        this.studyTotalTimeText = studyTotalTimeText;
        this.writeTimeText = writeTimeText;
        this.userImage = userImage;
    }

    @NonNull
    public static ActivityWriteStudyDiaryBinding bind(@NonNull View rootView) {
        // Each step stores its id in id before searching, so the exception below names the first
        // view in this order that is missing. For example, if tvFishNum and userImage are both
        // absent, the message names only tvFishNum.
        int id;
        missingId:
        {
            id = R.id.etDiary;
            EditText diaryEdit = ViewBindings.findChildViewById(rootView, id);
            if (diaryEdit == null) {
                break missingId;
            }
            id = R.id.imgDouble;
            ImageView imageDouble = ViewBindings.findChildViewById(rootView, id);
            if (imageDouble == null) {
                break missingId;
            }
            id = R.id.rlTop;
            // findChildViewById is generic and gets its type from this assignment. If the view
            // with id rlTop is some other class, a ClassCastException is thrown here instead of
            // the missing-view error.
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
            id = R.id.tvFishNum;
            TextView fishNumText = ViewBindings.findChildViewById(rootView, id);
            if (fishNumText == null) {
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
            // The root is cast, not searched for, so bind accepts any root that is a
            // ConstraintLayout no matter what id it has.
            return new ActivityWriteStudyDiaryBinding((ConstraintLayout) rootView, diaryEdit,
                    imageDouble, topLayout, photoList, titleBar, fishNumText, studyTagText,
                    studyTotalTimeText, writeTimeText, userImage);
        }
        // This line runs only after a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWriteStudyDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached, so the layout_ attributes on
        // the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteStudyDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflater. Attaching happens separately
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_write_study_diary, parent, false);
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
