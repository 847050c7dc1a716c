package com.peldeno.diandian.ui.dialog.todo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import annotation.SingleClick;

import org.greenrobot.eventbus.EventBus;

import callback.HttpCallback2;

import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoAddApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.target.ReminderDialog;

import config.DialogConfig;

import event.ScheduleChangedEvent;
import event.TodoChangedEvent;

import importance.ImportanceHelper;

import java.util.Calendar;
import java.util.List;

import picker.DatePickerDialog;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import app.util.WidgetManager;

public class TodoAddDialog extends BasePopupWindow implements View.OnClickListener, LifecycleOwner {
    public final EditText titleEdit;
    public final TextView importantText;
    public final TextView timeText;
    public final TextView notifyTimeText;
    public final TextView addText;
    public final ImageView deleteImage;
    public final FrameLayout container;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Sent as the request's priority. It keeps this starting value until ImportanceSelectListener
     * stores the user's choice.
     */
    public int importance = 4;
    /**
     * Epoch milliseconds of the to-do's day. It starts at the current instant, so the zero check
     * in submitTodo does not trip for a fresh dialog.
     */
    public long todoTime = System.currentTimeMillis();
    public ReminderDialog reminderDialog;
    /**
     * A time string from ReminderDialog. submitTodo appends it to the day and parses the result
     * with the pattern "yyyy-MM-dd HH:mm", so it has to be in HH:mm form to parse.
     */
    public String reminderTime;
    /**
     * Decides what a click on deleteImage does: clear the reminder when true, open the reminder
     * picker when false.
     */
    public boolean hasReminder;

    public TodoAddDialog(@NonNull Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_todo_add);
        // The dialog is its own lifecycle owner: CREATED here, RESUMED in onShowing and DESTROYED in
        // onDestroy. It is passed as that owner to the request in submitTodo.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        titleEdit = findViewById(R.id.etTitle);
        importantText = findViewById(R.id.tvImportant);
        timeText = findViewById(R.id.tvTime);
        notifyTimeText = findViewById(R.id.tvNotifyTime);
        addText = findViewById(R.id.tvAdd);
        deleteImage = findViewById(R.id.imgDelete);
        container = findViewById(R.id.container);

        container.setOnClickListener(this);
        addText.setOnClickListener(this);
        importantText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        notifyTimeText.setOnClickListener(this);
        deleteImage.setOnClickListener(this);

        // The "more" icon marks the no-reminder state. The reminder listeners swap it for the
        // delete icon once a time is chosen.
        deleteImage.setImageResource(R.drawable.ic_more_todo);
        timeText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DESTROYED is the final state of the lifecycle owner that submitTodo hands to
        // HttpRequest.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShowing() {
        // LifecycleRegistry also dispatches ON_START on the way from CREATED to RESUMED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if(v == addText) {
            submitTodo();
        } else if(v == container) {
            dismiss();
        } else if(v == importantText) {
           // The listener is attached after the popup is shown. This still works because a choice
           // only arrives later, when the user taps.
           ImportanceChooseDialog dialog=new ImportanceChooseDialog(getContext());
           dialog.showPopupWindow();
           dialog.listener = new ImportanceSelectListener(this);
        } else if(v==notifyTimeText) {
            // One ReminderDialog is created lazily and reused. Its listener is replaced on each
            // open, so the latest opener receives the result.
            if(reminderDialog == null) {
                reminderDialog = new ReminderDialog(getContext());
            }

            reminderDialog.setListener(new ReminderSureListener(this));
            reminderDialog.showPopupWindow();
        } else if(v==deleteImage) {
            // With a reminder set the icon clears it, otherwise it opens the reminder picker
            if(hasReminder) {
                reminderTime=null;
                deleteImage.setImageResource(R.drawable.ic_more_todo);
                notifyTimeText.setText("无");
                hasReminder=false;
            }else{
                if(reminderDialog == null) {
                    reminderDialog = new ReminderDialog(getContext());
                }
                reminderDialog.setListener(new ReminderSetListener(this));
                reminderDialog.showPopupWindow();
            }

        } else if(v==timeText) {
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getContext(), 2000, 2050);
            builder.titleView.setText(getContext().getString(R.string.date_title));
            DatePickerDialog.Builder styledBuilder = builder.setSelectedDate(System.currentTimeMillis()).setAnimStyle(DialogConfig.ANIM_DEFAULT);
            styledBuilder.listener = new DatePickListener(this);
            styledBuilder.show();
        }
    }

    public final void submitTodo() {
        // An empty title stops submission with a toast, and no request is sent.
        if(titleEdit.getText().toString().isEmpty()) {
            ToastUtils.show("请输入待办事项");
            return;
        }
        if(todoTime == 0) {
            ToastUtils.show("请选择待办时间");
            return;
        }

        String timeStr = TimeUtils.millis2String(todoTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + " " + reminderTime;
        long remindTimeMillis = TimeUtils.string2Millis(timeStr, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"));
        // Both times are converted from milliseconds to whole seconds before being cast to int. An
        // int holds values up to 2,147,483,647.
        TodoAddApi api = new TodoAddApi().setPriority(importance).setRemindTime((int) (remindTimeMillis / 1000)).setTodoTime((int) (todoTime / 1000)).setTitle(titleEdit.getText().toString());
        // Passing this dialog as the lifecycle owner ties the request to the RESUMED and DESTROYED
        // transitions above.
        new HttpRequest(this).api(api).request(new HttpCallback2<HttpData<List<Object>>>() {
            @Override
            public void onSucceed(HttpData<List<Object>> data) {
                // Two separate events are posted so that subscribers to either to-do or schedule
                // changes reload. Widgets are refreshed before the form closes.
                EventBus.getDefault().post(new TodoChangedEvent());
                EventBus.getDefault().post(new ScheduleChangedEvent());
                WidgetManager.getInstance().postStartupEvents();
                TodoAddDialog.this.dismiss();
            }

            @Override
            public void onFail(Exception e) {
                // On failure the dialog stays open with its entered values, so the user can submit
                // again.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Static nested classes hold an explicit reference to the dialog instead of an implicit outer
     * one.
     */
    public static class ImportanceSelectListener implements ImportanceChooseDialog.OnImportanceChosenListener {
        public final TodoAddDialog dialog;

        public ImportanceSelectListener(TodoAddDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onImportanceChosen(int importance) {
            dialog.importance = importance;
            // The left drawable is the icon for the chosen priority, and the right one keeps the
            // "more" arrow.
            Drawable drawable = dialog.getContext().getDrawable(ImportanceHelper.getIconRes(importance));
            Drawable more = dialog.getContext().getDrawable(R.drawable.ic_more_todo);
            // setCompoundDrawables draws nothing without bounds, so each drawable is sized to its
            // minimum width and height first.
            more.setBounds(0, 0, more.getMinimumWidth(), more.getMinimumHeight());
            dialog.importantText.setText(ImportanceHelper.getLabel(importance));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dialog.importantText.setCompoundDrawables(drawable, null, more, null);

        }
    }

    /**
     * Used when the reminder is opened from the notify-time label. reminderDialog is non-null here
     * because it is created before this listener is attached.
     */
    public static class ReminderSureListener implements ReminderDialog.ReminderListener {
        public final TodoAddDialog dialog;

        public ReminderSureListener(TodoAddDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onTimeSelected(String time) {
            dialog.reminderTime = time;
            dialog.notifyTimeText.setText(dialog.reminderTime);
            dialog.deleteImage.setImageResource(R.drawable.ic_delete_study_tag);
            dialog.hasReminder=true;
            // Closes the picker only after hasReminder is set, so the next deleteImage click
            // clears the reminder.
            dialog.reminderDialog.dismiss();
        }

        @SingleClick
        @Override
        public void cancel() {
            dialog.reminderDialog.dismiss();

        }
    }

    /**
     * Used when the reminder is opened from the delete icon while no reminder is set. It updates
     * the same fields as ReminderSureListener.
     */
    public static class ReminderSetListener implements ReminderDialog.ReminderListener {
        public final TodoAddDialog dialog;

        public ReminderSetListener(TodoAddDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onTimeSelected(String time) {
            dialog.reminderTime = time;
            dialog.notifyTimeText.setText(dialog.reminderTime);
            dialog.deleteImage.setImageResource(R.drawable.ic_delete_study_tag);
            dialog.hasReminder=true;
            dialog.reminderDialog.dismiss();
        }

        @SingleClick
        @Override
        public void cancel() {
            dialog.reminderDialog.dismiss();
        }
    }

    public static class DatePickListener implements DatePickerDialog.OnDatePickListener {
        public final TodoAddDialog dialog;

        public DatePickListener(TodoAddDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onDialogCreated(BaseDialog dialog) {

        }

        @Override
        public void onDateSet(BaseDialog dialog, int year, int month, int date) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar months count from zero while the picker's month counts from one, so picking
            // month 3 sets Calendar.MONTH to 2 (March).
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, date);
            this.dialog.todoTime = calendar.getTimeInMillis();
            this.dialog.timeText.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        }
    }
}
