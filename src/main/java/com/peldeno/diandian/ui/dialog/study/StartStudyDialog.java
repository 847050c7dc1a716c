/*
 * Shows a popup where the user picks a focus tag, a timing mode and, in countdown mode, study and
 * rest lengths, then reports them through OnStartListener. The constructor finds the views, styles
 * the seek bars, starts in type 1, attaches one click listener per button and loads focus tags
 * from the server. The listener classes in this package read and change this dialog's fields
 * directly or through the static accessors here, so those fields are shared state between them.
 * The dialog is its own LifecycleOwner: CREATED in the constructor, RESUMED in onShowing,
 * DESTROYED in onDestroy, and HTTP requests use it as their owner.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.common.StudyFocusTag;
import com.peldeno.diandian.http.api.study.StudyTagApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.widget.seekbar.SeekBarView;

import callback.HttpCallback2;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import app.util.ConfigCache;
import app.util.ObjectCopyUtils;

public class StartStudyDialog extends BasePopupWindow implements LifecycleOwner {

    /**
     * Lifecycle handed to HttpRequest through getLifecycle; its state follows the constructor,
     * onShowing and onDestroy.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Stays null until setStartListener; while null, the start button does nothing visible beyond
     * the click sound.
     */
    public OnStartListener startListener;

    /**
     * Source of the maximum study duration and rest time reported for any type other than 1.
     */
    public final ConfigApi.StudyRoomDTO studyRoom;

    public final TextView tagText;
    /**
     * Null until a tag request through loadFocusTags succeeds; StudyTagClickListener fetches again
     * while it stays null.
     */
    public List<StudyFocusTag> focusTags;
    public StudyFocusTag selectedTag;
    public TextView countdownText;
    public final TextView studyTimeText;
    public final TextView restTimeText;
    public final SeekBarView studyTimeProgress;
    public final SeekBarView restTimeProgress;

    public TextView positiveTimeText;
    public final ImageView positiveTimeImage;

    public ChooseStudyFocusTagDialog chooseDialog;

    /**
     * 1 is countdown mode with seek bars; every other value is treated alike as the positive-time
     * layout.
     */
    public int type;
    /**
     * Study length in seconds, converted from the seek bar's minutes; 0 until that bar's listener
     * fires.
     */
    public int studyTime;
    /**
     * Rest length in seconds, kept the same way as studyTime.
     */
    public int restTime;

    public interface OnStartListener {
        void onStart(StartStudyDialog startStudyDialog, StudyFocusTag selectedTag, int type, int studyTime, int restTime);
    }

    public StartStudyDialog(Context context) {
        super(context, 0, 0, 0);
        // Reaches CREATED before any request is bound to this owner.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        setContentView(R.layout.dialog_start_study);
        studyRoom = ConfigCache.getInstance().getStudyRoom();

        tagText = findViewById(R.id.tvStudyTag);
        countdownText = findViewById(R.id.tvCountdown);
        studyTimeText = findViewById(R.id.studyTime);
        restTimeText = findViewById(R.id.restTime);
        studyTimeProgress = findViewById(R.id.studyTimeProgress);
        studyTimeProgress.setTrackColor(Color.parseColor("#F5F7FA"));
        studyTimeProgress.setProgressColor(Color.parseColor("#93B7FB"));
        studyTimeProgress.setProgressWidth(8F);
        studyTimeProgress.setThumbRadius(ConvertUtils.dp2px(12.0F));

        restTimeProgress = findViewById(R.id.restTimeProgress);
        restTimeProgress.setTrackColor(Color.parseColor("#F5F7FA"));
        restTimeProgress.setProgressColor(Color.parseColor("#93B7FB"));
        restTimeProgress.setProgressWidth(8F);
        restTimeProgress.setThumbRadius(SizeUtils.dp2px(12.0F));

        positiveTimeText = findViewById(R.id.tvPositiveTime);
        positiveTimeImage = findViewById(R.id.imgPositiveTime);

        // Must come after every view it touches has been found; called earlier it would use null
        // fields.
        updateType(1);

        studyTimeProgress.setOnProgressChangedListener(number -> setStudySeconds(number));

        restTimeProgress.setOnProgressChangedListener(number -> setRestSeconds(number));

        findViewById(R.id.tvStart).setOnClickListener(new StartClickListener(this));
        tagText.setOnClickListener(new StudyTagClickListener(this));
        findViewById(R.id.imgClose).setOnClickListener(new StartStudyCloseClickListener(this));
        countdownText.setOnClickListener(new CountdownClickListener(this));
        positiveTimeText.setOnClickListener(new PositiveTimeClickListener(this));

        // When no tag is selected, the first tag from the server becomes the default once
        // loadFocusTags succeeds.
        if (selectedTag != null) {
            tagText.setText(selectedTag.getTitle());
        } else {
            loadFocusTags();
        }
    }

    public static int getType(StartStudyDialog dialog) {
        return dialog.type;
    }

    public static StudyFocusTag getSelectedTag(StartStudyDialog dialog) {
        return dialog.selectedTag;
    }

    /**
     * Returns the assigned tag so the call can be used as an expression.
     */
    public static StudyFocusTag setSelectedTag(StartStudyDialog dialog, StudyFocusTag tag) {
        dialog.selectedTag = tag;
        return tag;
    }

    public static int getStudyTime(StartStudyDialog dialog) {
        return dialog.studyTime;
    }

    public static int getRestTime(StartStudyDialog dialog) {
        return dialog.restTime;
    }

    public static ConfigApi.StudyRoomDTO getStudyRoom(StartStudyDialog dialog) {
        return dialog.studyRoom;
    }

    public static List getFocusTags(StartStudyDialog dialog) {
        return dialog.focusTags;
    }

    public static List setFocusTags(StartStudyDialog dialog, List list) {
        dialog.focusTags = list;
        return list;
    }

    public static ChooseStudyFocusTagDialog getChooseDialog(StartStudyDialog dialog) {
        return dialog.chooseDialog;
    }

    public static ChooseStudyFocusTagDialog setChooseDialog(StartStudyDialog dialog, ChooseStudyFocusTagDialog chooseDialog) {
        dialog.chooseDialog = chooseDialog;
        return chooseDialog;
    }

    public static TextView getTagText(StartStudyDialog dialog) {
        return dialog.tagText;
    }

    /**
     * Goes through updateType so the buttons and seek bars restyle, not just the field.
     */
    public static void setType(StartStudyDialog dialog, int type) {
        dialog.updateType(type);
    }

    // The seek bars report minutes; the dialog keeps seconds.
    private void setStudySeconds(Number minutes) {
        // Example: a bar at 25 gives 25 * 60 = 1500 seconds.
        studyTime = minutes.intValue() * 60;
    }

    private void setRestSeconds(Number minutes) {
        restTime = minutes.intValue() * 60;
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Exactly one of the two mode buttons gets the highlighted background and white text; the seek
     * bars, their labels and the positive-time image swap visibility with it.
     */
    public final void updateType(int type) {
        this.type = type;
        if (this.type == 1) {
            countdownText.setBackgroundResource(R.drawable.bg_countdown_type);
            countdownText.setTextColor(getContext().getResources().getColor(R.color.white));

            // A resource id of 0 clears the background.
            positiveTimeText.setBackgroundResource(0);
            positiveTimeText.setTextColor(getContext().getResources().getColor(R.color.common_text_color));

            studyTimeText.setVisibility(View.VISIBLE);
            restTimeText.setVisibility(View.VISIBLE);
            studyTimeProgress.setVisibility(View.VISIBLE);
            restTimeProgress.setVisibility(View.VISIBLE);

            positiveTimeImage.setVisibility(View.GONE);
        } else {
            countdownText.setBackgroundResource(0);
            positiveTimeText.setBackgroundResource(R.drawable.bg_countdown_type);

            countdownText.setTextColor(getContext().getResources().getColor(R.color.common_text_color));
            positiveTimeText.setTextColor(getContext().getResources().getColor(R.color.white));

            studyTimeText.setVisibility(View.GONE);
            restTimeText.setVisibility(View.GONE);
            studyTimeProgress.setVisibility(View.GONE);
            restTimeProgress.setVisibility(View.GONE);

            positiveTimeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the converted labels replace focusTags, and the first one is selected only if
     * nothing is selected yet and the list is not empty; an empty list leaves the selection null.
     */
    public final void loadFocusTags() {
        // The dialog is passed as the request's lifecycle owner.
        new HttpRequest(this)
                .api(new StudyTagApi())
                .request(new HttpCallback2<HttpData<StudyTagApi.FocusTypeEntity>>() {

                    @Override
                    public void onSucceed(HttpData<StudyTagApi.FocusTypeEntity> result) {
                        if (result.getData() != null && result.getData().getLabels() != null) {
                            focusTags = ObjectCopyUtils.toStudyFocusTags(result.getData().getLabels());
                            if (selectedTag == null && focusTags.size() > 0) {
                                selectedTag = focusTags.get(0);
                                tagText.setText(selectedTag.getTitle());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure only shows the exception message; focusTags keeps its previous
                        // value.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Must be set before the start button is pressed; StartClickListener checks for null.
     */
    public void setStartListener(OnStartListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public void onShowing() {
        // The owner reaches RESUMED only here. Until onShowing runs, it stays CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
