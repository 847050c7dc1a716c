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

import callback.HttpCallback2;

import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoEditApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.target.ReminderDialog;

import config.DialogConfig;

import event.TodoChangedEvent;

import importance.ImportanceHelper;

import java.util.Calendar;

import picker.DatePickerDialog;

import razerdp.basepopup.BasePopupWindow;

import com.hjq.toast.ToastUtils;

import app.util.WidgetManager;

/**
 * Acts as the single click listener for all six interactive views and picks the action in onClick
 * by comparing view identity.
 */
public class TodoEditDialog extends BasePopupWindow implements View.OnClickListener, LifecycleOwner {

    /**
     * No host drives this lifecycle, so the dialog moves it itself: ON_CREATE in the constructor,
     * ON_RESUME in onShowing(), ON_DESTROY in onDestroy().
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ImageView deleteImage;
    public TextView importanceView;
    public EditText titleInput;
    public TextView dueTimeView;
    public TextView addButton;
    public TextView notifyTimeView;
    public FrameLayout container;

    public TodoBean todo;
    /**
     * Current priority level; the constructor replaces this default at once through
     * updateImportance.
     */
    public int importance = 4;
    /**
     * Created lazily on the first reminder click and then reused; each click installs a new
     * listener on it.
     */
    public ReminderDialog reminderDialog;

    public long dueMillis = System.currentTimeMillis(); // 截止日期
    /**
     * Reminder clock time as "HH:mm", or null after the user clears the reminder.
     */
    public String remindTime;
    public long notifyMillis; // 提醒时间
    /**
     * Decides whether deleteImage clears the reminder (true, delete icon) or opens the reminder
     * picker (false, arrow icon).
     */
    public boolean hasReminder;

    public TodoEditDialog(@NonNull Context context, TodoBean item) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_todo_edit);
        // 自行管理 Lifecycle 生命周期
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        todo = item;

        titleInput = findViewById(R.id.etTitle);
        importanceView = findViewById(R.id.tvImportant);
        dueTimeView = findViewById(R.id.tvTime);
        notifyTimeView = findViewById(R.id.tvNotifyTime);
        addButton = findViewById(R.id.tvAdd);
        deleteImage = findViewById(R.id.imgDelete);
        container = findViewById(R.id.container);

        container.setOnClickListener(this);
        addButton.setOnClickListener(this);
        importanceView.setOnClickListener(this);
        dueTimeView.setOnClickListener(this);
        notifyTimeView.setOnClickListener(this);
        deleteImage.setOnClickListener(this);

        deleteImage.setImageResource(R.drawable.ic_more_todo);
        dueTimeView.setText(TimeUtils.millis2String(item.getTodoTime()*1000L,TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        titleInput.setText(item.getTitle());
        // A remindTime of 0 means no reminder: the text shows "无", remindTime stays null and
        // hasReminder stays false.
        if (item.getRemindTime() == 0L) {
            notifyTimeView.setText("无");
        } else {
            remindTime = TimeUtils.millis2String(item.getRemindTime()*1000L,TimeUtils.getSafeDateFormat("HH:mm"));
            notifyTimeView.setText(remindTime);
            deleteImage.setImageResource(R.drawable.ic_delete_study_tag);
            hasReminder = true;
        }

        // Sets both the importance field and the label with its icons, so this call must run after
        // importanceView is bound.
        updateImportance(item.getPriority());

        // Keeps the due time in milliseconds, the unit that the date picker and submitTodo work
        // with.
        dueMillis = todo.getTodoTime()*1000L;
        notifyMillis = todo.getRemindTime()*1000L;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides up from the bottom on show; the dismiss animation below slides back down to
        // match.
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    /**
     * Validates, builds the reminder timestamp and sends the edit. Nothing closes until the server
     * reports success.
     */
    public final void submitTodo() {
        if (titleInput.getText().toString().isEmpty()) {
            ToastUtils.show("请输入待办事项");
            return;
        }

        if (dueMillis == 0) {
            ToastUtils.show("请选择待办时间");
            return;
        }
        // 截止日期与提醒时刻拼接后解析为提醒时间
        String timeFormat = TimeUtils.millis2String(dueMillis,TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // Only the calendar date of dueMillis is kept here; with remindTime "08:30" the parsed
        // string reads "yyyy-MM-dd 08:30" on the due day, and that value replaces notifyMillis.
        timeFormat = timeFormat + " " + remindTime;
        notifyMillis = TimeUtils.string2Millis(timeFormat, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"));

        // Both times go out in seconds: the millisecond fields are divided by 1000, which
        // truncates any sub-second part.
        new request.HttpRequest(this)
                .api(new TodoEditApi()
                        .setId(todo.getId())
                        .setPriority(importance)
                        .setRemindTime(notifyMillis/1000)
                        .setTodoTime(dueMillis/1000)
                        .setTitle(titleInput.getText().toString()))
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // The change event and the widget refresh are posted only on success,
                        // before dismiss() runs. On failure the dialog stays up and only a toast shows
                        // the error.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TodoChangedEvent());
                        WidgetManager.getInstance().postStartupEvents();
                        TodoEditDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if(v == addButton){
            submitTodo();
        }else if (v == container) {
            // The full-size container acts as the backdrop, so a tap outside the form closes the
            // popup without saving.
            dismiss();
        } else if (v == importanceView) {
            // The chooser returns the chosen level by id, and updateImportance applies it to the
            // field and the label.
            ImportanceChooseDialog dialog = new ImportanceChooseDialog(getContext());
            dialog.listener = id -> updateImportance(id);
            dialog.showPopupWindow();
        } else if (v == notifyTimeView) {
            if (reminderDialog == null) {
                reminderDialog = new ReminderDialog(getContext());
            }
            // The listener is replaced on every open, so the reused dialog always writes into this
            // popup's current fields.
            reminderDialog.setListener(new ReminderDialog.ReminderListener() {
                @SingleClick
                @Override
                public void onTimeSelected(String time) {
                    remindTime = time;
                    notifyTimeView.setText(remindTime);
                    deleteImage.setImageResource(R.drawable.ic_delete_study_tag);
                    hasReminder = true;
                    reminderDialog.dismiss();
                }

                @SingleClick
                @Override
                public void cancel() {
                    reminderDialog.dismiss();
                }
            });
            reminderDialog.showPopupWindow();
        } else if (v == deleteImage) {
            // The same icon works as a toggle: with a reminder set it clears the reminder;
            // otherwise it opens the same reminder picker as the time row.
            if (hasReminder) {
                remindTime = null;
                deleteImage.setImageResource(R.drawable.ic_more_todo);
                notifyTimeView.setText("无");
                hasReminder = false;
            } else {
                if (reminderDialog == null) {
                    reminderDialog = new ReminderDialog(getContext());
                }
                reminderDialog.setListener(new ReminderDialog.ReminderListener() {
                    @SingleClick
                    @Override
                    public void onTimeSelected(String time) {
                        remindTime = time;
                        notifyTimeView.setText(remindTime);
                        deleteImage.setImageResource(R.drawable.ic_delete_study_tag);
                        hasReminder = true;
                        reminderDialog.dismiss();
                    }

                    @SingleClick
                    @Override
                    public void cancel() {
                        reminderDialog.dismiss();
                    }
                });
                reminderDialog.showPopupWindow();
            }

        } else if (v == dueTimeView) {
            // The picker offers years 2000 to 2050 and starts at today's date, not at the current
            // dueMillis.
            DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getContext(), 2000, 2050);
            builder.titleView.setText(getContext().getString(R.string.date_title));
            builder = builder.setSelectedDate(System.currentTimeMillis())
                    .setAnimStyle(DialogConfig.ANIM_DEFAULT);
            builder.listener = new DatePickerDialog.OnDatePickListener() {
                @Override
                public void onCancel(BaseDialog dialog) {

                }

                @Override
                public void onDateSet(BaseDialog dialog, int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    // Calendar.MONTH is zero-based, so the picker's 1-based month is moved down
                    // one; month 3 becomes index 2.
                    calendar.set(Calendar.MONTH, month-1);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    dueMillis = calendar.getTimeInMillis();
                    dueTimeView.setText(TimeUtils.millis2String(calendar.getTimeInMillis(),TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                }

            };
            builder.show();
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

    }

    @Override
    public void onShowing() {
        // Moves the lifecycle to RESUMED each time the popup starts showing; ON_DESTROY follows
        // only in onDestroy.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Stores the level and redraws the row with the level's icon on the left, its label, and the
     * arrow icon on the right.
     */
    public final void updateImportance(int importance) {
        this.importance = importance;
        int drawRes = ImportanceHelper.getIconRes(importance);
        String label = ImportanceHelper.getLabel(importance);
        Drawable draw = getContext().getDrawable(drawRes);
        Drawable drawable = getContext().getDrawable(R.drawable.ic_more_todo);
        // setCompoundDrawables draws only drawables whose bounds are set, so both icons get bounds
        // at their minimum size first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        importanceView.setText(label);
        draw.setBounds(0,0,draw.getMinimumWidth(),draw.getMinimumHeight());
        importanceView.setCompoundDrawables(draw,null,drawable,null);
    }
}
