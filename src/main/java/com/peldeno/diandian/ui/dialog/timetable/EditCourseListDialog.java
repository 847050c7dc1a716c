/*
 * Shows a bottom popup that lists the courses of one timetable and lets the user add, rename and
 * delete them through HTTP requests. The constructor inflates the layout, wires the close, save
 * and add buttons, caps the height at 70% of the screen and fills the adapter through initData.
 * Adapter callbacks lead to a delete confirmation or to an update request. Each successful change
 * posts a TimeTableRefreshEvent on the default EventBus; delete and rename also patch the adapter
 * directly, while add relies only on that event. The add and confirm popups are created on first
 * use and reused, with their listeners replaced each time they are shown.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.CourseCreateApi;
import com.peldeno.diandian.http.api.timetable.CourseDelApi;
import com.peldeno.diandian.http.api.timetable.CourseInfo;
import com.peldeno.diandian.http.api.timetable.CourseSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.timetable.CourseEditAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import event.TimeTableRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

import app.util.ScreenUtils2;

public class EditCourseListDialog extends BasePopupWindow {

    /**
     * Host activity, passed to every HttpRequest and used to read the delete tip string.
     */
    public final AppCompatActivity activity;
    public final CourseEditAdapter adapter = new CourseEditAdapter(); // 课程列表适配器
    /**
     * Id of the timetable being edited; set by initData and stamped onto each new course in
     * addCourse.
     */
    public int timetableId;
    /**
     * Created on the first delete request and reused afterwards; deleteCourse dismisses it when
     * the request finishes either way.
     */
    public ConfirmDialog confirmDialog; // 确认弹窗
    /**
     * Created by the first showAddCourseDialog call and kept for later calls.
     */
    public AddCourseDialog addCourseDialog; // 添加课程弹窗

    public EditCourseListDialog(AppCompatActivity activity, int timetableId, List<CourseInfo> courseList) {
        super(activity, 0, 0, 0);
        this.activity = activity;
        setContentView(R.layout.dialog_edit_course);
        setPopupGravity(Gravity.BOTTOM); // 从底部弹出
        setBackground(true);

        // 事件监听器
        findViewById(R.id.iv_close_dialog).setOnClickListener(new CloseDialogClickListener(this));
        // Like the close icon, this button only dismisses the popup; no request is sent from here.
        findViewById(R.id.iv_save_reminder).setOnClickListener(new SaveReminderClickListener(this));

        findViewById(R.id.tv_add_course).setOnClickListener(new AddCourseClickListener(this));

        // 根据屏幕高度，设置弹窗大小
        int screenHeight = ScreenUtils2.getScreenHeight(getContext());
        // For example, a 2000 px screen gives a maximum of 1400 px; the cast drops any fraction.
        setMaxHeight((int) (screenHeight * 0.7));

        // 初始化 RecyclerView
        RecyclerView recyclerView = findViewById(R.id.rv_course);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加间距
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(0.0F), SizeUtils.dp2px(8.0F)));
        recyclerView.setAdapter(adapter);

        initAdapterListener();
        initData(timetableId, courseList);
    }

    // 初始化数据
    public void initData(int timetableId, List<CourseInfo> courseList) {
        this.timetableId = timetableId;
        // The list is first set to a fresh empty list and then to courseList, so rows from an
        // earlier call are replaced.
        adapter.setList(new ArrayList<>()); // 先清空数据
        adapter.setList(courseList);
    }

    // 初始化课程适配器监听器
    public final void initAdapterListener() {
        adapter.setListener(new CourseEditAdapter.OnCourseActionListener() {

            @Override
            public void onSlotChanged(int courseId, int position) {
                // 删除确认弹窗
                showDeleteConfirm(courseId, position);
            }

            @Override
            public void onCourseEdited(CourseInfo course, int position) {
                // The edited course goes to the server, and the row is patched only after the
                // request succeeds.
                updateCourse(course, position);
            }
        });
    }

    // 显示添加课程弹窗
    public final void showAddCourseDialog() {
        // The first call builds the popup with no course; later calls reuse it and pass null to
        // showCourse, so it again starts without a course.
        if (addCourseDialog == null) {
            addCourseDialog = new AddCourseDialog(getContext(), null);
        } else {
            addCourseDialog.showCourse(null);
        }
        addCourseDialog.showPopupWindow();
        // The listener is replaced on every showing, so each confirmation calls addCourse on this
        // dialog.
        addCourseDialog.setConfirmListener(new AddCourseDialog.CourseConfirmListener() {

            @Override
            public void onConfirm(CourseInfo course) {
                addCourse(course);
            }
        });
    }

    public final void addCourse(CourseInfo course) {
        // Ties the new course to the current timetableId before it is turned into the create
        // request.
        course.setTimetable_id(timetableId);

        ((request.HttpRequest) new request.HttpRequest(activity).api(new CourseCreateApi()
                .fromCourseInfo(course))).request(new callback.HttpCallback2<HttpData<CourseInfo>>() {
            @Override
            public void onSucceed(HttpData<CourseInfo> data) {
                // The add popup closes on success and on failure; a null response or null data
                // still shows the failure toast.
                dismissAddCourseDialog();

                if (data == null || data.getData() == null) {
                    com.hjq.toast.ToastUtils.show("添加课程失败");
                    return;
                }

                // No row is added to this list; only the refresh event is posted, so the timetable
                // can reload.
                org.greenrobot.eventbus.EventBus.getDefault().post(new TimeTableRefreshEvent());
            }

            @Override
            public void onFail(Exception e) {
                dismissAddCourseDialog();
                com.hjq.toast.ToastUtils.show("添加课程失败");
            }
        });
    }

    // 添加课程后，关闭添加课程弹窗
    public final void dismissAddCourseDialog() {
        // Both request callbacks call this, so it checks for a popup that was never created or is
        // already closed.
        if (addCourseDialog != null && addCourseDialog.isShowing())
            addCourseDialog.dismiss();
    }

    // 删除课表课程
    public final void deleteCourse(int courseId, int position) {
        ((request.HttpRequest) new request.HttpRequest(activity).api(new CourseDelApi()
                .setTimetableCourseId(courseId))).request(new callback.HttpCallback2<HttpData<String>>() {

            @Override
            public void onSucceed(HttpData<String> data) {
                // Removes the row at the position captured when the confirmation was opened.
                adapter.removeAt(position); // 刷新dialog ui
                confirmDialog.dismiss(); // 取消删除确认弹窗
                org.greenrobot.eventbus.EventBus.getDefault().post(new TimeTableRefreshEvent()); // 发送刷新事件刷新课程表
            }

            @Override
            public void onFail(Exception e) {
                // On failure the confirmation closes, the row stays and no message is shown.
                confirmDialog.dismiss();
            }
        });
    }

    // 保存修改的课程信息
    public final void updateCourse(CourseInfo course, int position) {
        ((request.HttpRequest) new request.HttpRequest(activity).api(new CourseSetApi()
                .fromCourseInfo(course))).request(new callback.HttpCallback2<HttpData<String>>() {

            @Override
            public void onSucceed(HttpData<String> data) {
                // Only the name is copied into the adapter item; other edited fields reach the
                // timetable through the refresh event.
                adapter.getItem(position).setName(course.getName());
                adapter.notifyItemChanged(position); // 刷新dialog ui
                org.greenrobot.eventbus.EventBus.getDefault().post(new TimeTableRefreshEvent()); // 发送刷新事件刷新课程表

            }

            @Override
            public void onFail(Exception e) {
                com.hjq.toast.ToastUtils.show("修改课程失败");
            }
        });
    }


    public final void showDeleteConfirm(final int courseId, final int position) {
        // The dialog is built once, and its text and the setBackPressEnable(false) setting are applied only at
        // that point. Later calls reuse that instance.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setContent(activity.getString(R.string.delete_course_tip));
            confirmDialog.setBackPressEnable(false);
        }
        // The dialog instance is shared, so the listener is replaced on each call; onSure then
        // deletes the course and position from the latest request.
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onSure(ConfirmDialog dialog) {
                deleteCourse(courseId, position);
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
            }
        });

        confirmDialog.showPopupWindow();
    }

    public static class CloseDialogClickListener implements View.OnClickListener {
        public final EditCourseListDialog owner;

        public CloseDialogClickListener(EditCourseListDialog owner) {
            this.owner = owner;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            owner.dismiss();
        }
    }

    public static class SaveReminderClickListener implements View.OnClickListener {
        public final EditCourseListDialog owner;

        public SaveReminderClickListener(EditCourseListDialog owner) {
            this.owner = owner;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            owner.dismiss();
        }
    }

    public static class AddCourseClickListener implements View.OnClickListener {
        public final EditCourseListDialog owner;

        public AddCourseClickListener(EditCourseListDialog owner) {
            this.owner = owner;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Opens the add-course popup on top of this one, or reuses the existing one.
            owner.showAddCourseDialog();
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        // Slides the popup out toward the bottom edge, matching the bottom gravity set in the
        // constructor.
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
}
