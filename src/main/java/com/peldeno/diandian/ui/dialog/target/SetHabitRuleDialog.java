/*
 * Collects a habit's check-in rule in a popup and hands the result to a submit callback. The rule
 * has a type from a radio group: fixed weekdays picked in a horizontal list, or a per-week or
 * per-month day count set with plus and minus buttons. There is also a per-day count and up to
 * three reminder times, each added through a reused ReminderDialog. Static nested listener classes
 * hold the dialog and reach its fields through the static getters. submit() turns the current
 * state into strings for OnSubmitListener.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DialogSetHabitRuleBinding;
import com.peldeno.diandian.http.api.habit.bean.TargetRemind;
import com.peldeno.diandian.ui.adapter.target.ReminderTimeAdapter;
import com.peldeno.diandian.ui.adapter.target.WeekChooseAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import action.ClickAction;
import app.common.Analytics;
import annotation.SingleClick;
import app.util.ClickSoundPlayer;
import app.util.ScreenUtils2;
import app.util.WeekCycleUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import session.UserSession;
import com.hjq.toast.ToastUtils;

/**
 * Implementing ClickAction lets the constructor route the seven registered views to the single
 * onClick method below.
 */
public class SetHabitRuleDialog extends BasePopupWindow implements ClickAction {

    // 1 = fixed weekdays, 2 = days per week, 3 = days per month
    public int habitType;
    public DialogSetHabitRuleBinding binding;
    public WeekChooseAdapter weekAdapter;
    public ReminderTimeAdapter reminderAdapter;
    public ReminderDialog reminderDialog;
    /**
     * Per-day count. The day-count buttons keep it between 1 and 9, and it is passed as the count
     * argument of onSubmit.
     */
    public int dailyCount = 1;
    /**
     * The initial 7 is overwritten when type 2 or 3 is applied. Under type 1 it is never
     * submitted, because the weekday tags are sent instead.
     */
    public int targetCount = 7;

    public SetHabitRuleDialog(Context context) {
        super(context, 0, 0, 0);
        // binding is assigned only in onViewCreated, and every line after this call reads it, so onViewCreated must
        // already have run with the inflated view by this point.
        setContentView(R.layout.dialog_set_habit_rule);
        setKeyboardAdaptive(true);

        setOnClickListener(binding.addCountImage, binding.deleteCountImage,
                binding.addDayCountImage, binding.deleteDayCountImage,
                binding.addReminderImage, binding.tvReminder,
                binding.tvFinish
        );
        // Setting the radio button checked does not reach CheckedChangeListener, which is attached
        // only further down, so the type-1 layout is applied by a direct call.
        binding.typeFixed.setChecked(true);
        applyHabitType(1);

        weekAdapter = new WeekChooseAdapter(WeekCycleUtils.getAllWeekDays());
        binding.rvWeekCycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvWeekCycle.addItemDecoration(new SpacesItemDecoration(ScreenUtils2.dpToPx(10.0F), ScreenUtils2.dpToPx(10.0F)));
        binding.rvWeekCycle.setAdapter(weekAdapter);
        // Taps on weekday items toggle their selection. submit() later reads that selection for
        // type 1.
        weekAdapter.setOnItemClickListener(new ItemClickListener(this));

        binding.rgFrequency.setOnCheckedChangeListener(new CheckedChangeListener(this));

        reminderAdapter = new ReminderTimeAdapter();
        binding.rvReminder.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvReminder.setAdapter(reminderAdapter);
        // Child clicks inside a reminder item remove that reminder.
        reminderAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));


        // One ReminderDialog is built here and reused for every added reminder. ReminderCallback
        // dismisses it after each choice.
        reminderDialog = new ReminderDialog(context);
        reminderDialog.setListener(new ReminderCallback(this));
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        binding = DialogSetHabitRuleBinding.bind(view);
    }

    public final void showReminderDialog() {
        if (reminderDialog != null) {
            reminderDialog.showPopupWindow();
        }
    }

    /**
     * Maps the checked radio id to a type code: fixed weekdays give 1, week gives 2, month gives
     * 3. Any other id is ignored and leaves habitType unchanged.
     */
    private static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        private final SetHabitRuleDialog dialog;

        CheckedChangeListener(SetHabitRuleDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.type_fixed) {
                setHabitType(dialog, 1);
            } else if (checkedId == R.id.type_week) {
                setHabitType(dialog, 2);
            } else if (checkedId == R.id.type_month) {
                setHabitType(dialog, 3);
            }
        }
    }

    /**
     * Static forwarder used by CheckedChangeListener.
     */
    public static void setHabitType(SetHabitRuleDialog dialog, int type){
        dialog.applyHabitType(type);
    }

    /**
     * Each switch to type 2 or 3 resets targetCount to 3 or 15 and discards earlier plus or minus
     * taps. For example, raising the weekly count to 6 and then choosing month shows 15. Type 1
     * shows the weekday list and hides the count row, but leaves targetCount as it was.
     */
    public final void applyHabitType(int type){
        habitType = type;
        if (type == 1) {
            binding.rvWeekCycle.setVisibility(View.VISIBLE);
            binding.llCount.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            binding.rvWeekCycle.setVisibility(View.GONE);
            binding.llCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("每周打卡天数");
            targetCount = 3;
            binding.tvShowCount.setText(String.valueOf(targetCount));
        } else if (type == 3) {
            binding.rvWeekCycle.setVisibility(View.GONE);
            binding.llCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("每月打卡天数");
            targetCount = 15;
            binding.tvShowCount.setText(String.valueOf(targetCount));
        }
        binding.llDayCount.setVisibility(View.VISIBLE);
    }

    private static class ItemClickListener implements OnItemClickListener {
        private final SetHabitRuleDialog dialog;

        ItemClickListener(SetHabitRuleDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // toggle the selection of the tapped weekday
            if (getWeekAdapter(dialog).getData().get(position).isSelect()) {
                dialog.weekAdapter.getData().get(position).setSelect(false);
            }else {
                dialog.weekAdapter.getData().get(position).setSelect(true);
            }
            // Only the tapped row is redrawn to show its new selection state.
            dialog.weekAdapter.notifyItemChanged(position);
        }
    }

    public static WeekChooseAdapter getWeekAdapter(SetHabitRuleDialog dialog){
        return dialog.weekAdapter;
    }

    /**
     * Receives the time picked in ReminderDialog, or a cancel.
     */
    private static class ReminderCallback implements ReminderDialog.ReminderListener {
        private final SetHabitRuleDialog dialog;

        ReminderCallback(SetHabitRuleDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onTimeSelected(String time) {
            // A time such as 08:30 is stored as 08:30:00. That string is later sent as tr_time.
            String t = time + ":00";
            TargetRemind targetRemind = new TargetRemind();
            targetRemind.setDate(t);
            getReminderAdapter(dialog).addData(targetRemind);
            // at most three reminders can be added
            if (dialog.reminderAdapter.getData().size() >= 3) {
                dialog.binding.addReminderImage.setVisibility(View.GONE);
            }
            // The picker is closed after every successful add. A cancel also closes it, in
            // cancel() below.
            dialog.reminderDialog.dismiss();
        }

        @SingleClick
        @Override
        public void cancel() {
            getReminderDialog(dialog).dismiss();
        }
    }

    public static ReminderTimeAdapter getReminderAdapter(SetHabitRuleDialog dialog){
        return dialog.reminderAdapter;
    }

    public static ReminderDialog getReminderDialog(SetHabitRuleDialog dialog){
        return dialog.reminderDialog;
    }

    private static class ItemChildClickListener implements OnItemChildClickListener {
        private final SetHabitRuleDialog dialog;

        ItemChildClickListener(SetHabitRuleDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Removing one reminder always drops the count below the three-item cap, so the add
            // button is shown again unconditionally.
            getReminderAdapter(dialog).removeAt(position);
            dialog.binding.addReminderImage.setVisibility(View.VISIBLE);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding. Taps on any other view do nothing.
        if (view == binding.addCountImage){
            ClickSoundPlayer.getInstance().playClick();
            // Under type 1 neither branch runs, so the tap only rewrites the hidden count text.
            // Example: under type 2, starting from 3, four taps reach 7 and a fifth shows a toast
            // and keeps 7.
            if (habitType == 2){
                if (targetCount < 7) {
                    targetCount++;
                }else {
                    ToastUtils.show("一周最多打卡7天哦");
                }
            }else if (habitType == 3){
                if (targetCount < 31) {
                    targetCount++;
                }else {
                    ToastUtils.show("一个月最多打卡31天哦");
                }
            }
            binding.tvShowCount.setText(String.valueOf(targetCount));
        } else if (view == binding.deleteCountImage){
            ClickSoundPlayer.getInstance().playClick();
            // The lower bound of 1 holds for every type, so unlike the add branch this one does
            // not check habitType.
            if (targetCount > 1) {
                targetCount--;
            }else {
                ToastUtils.show("至少打卡1天哦");
            }
            binding.tvShowCount.setText(String.valueOf(targetCount));
        }else if (view == binding.addDayCountImage){
            ClickSoundPlayer.getInstance().playClick();
            // Capped at 9. At the cap a toast is shown and the value is rewritten unchanged.
            if (dailyCount < 9) {
                dailyCount++;
            }else {
                ToastUtils.show("每天最多打卡9次哦");
            }
            binding.tvShowDayCount.setText(String.valueOf(dailyCount));
        }else if (view == binding.deleteDayCountImage){
            ClickSoundPlayer.getInstance().playClick();
            if (dailyCount > 1) {
                dailyCount--;
            }else {
                ToastUtils.show("每天至少打卡1次哦");
            }
            binding.tvShowDayCount.setText(String.valueOf(dailyCount));
        }else if (view == binding.addReminderImage){
            Analytics.trackEvent("home_add_habit_add_reminder");
            ClickSoundPlayer.getInstance().playClick();
            // non-VIP users may only add one reminder
            if (reminderAdapter.getData().size() >= 1 && !UserSession.isVipActive()) {
                // The reminder picker is not opened in this case.
                BuyVipDialog.show(getContext(), 3);
                return;
            }
            showReminderDialog();
        }else if (view == binding.tvReminder){
            ClickSoundPlayer.getInstance().playClick();
            // A new information dialog is built on each tap. InfoDialogCallback only closes it
            // when confirmed.
            InformationDialog informationDialog = new InformationDialog(getContext());
            informationDialog.setMessage("普通用户可以设置1个提醒，\n会员用户最多可以设置3个提醒,\n\n我们是通过手机日历进行提醒，\n" +
                    "想要使用此功能，\n请确保开启您的手机日历权限");
            informationDialog.listener = new InfoDialogCallback(this);
            informationDialog.showPopupWindow();
        }else if (view == binding.tvFinish){
            submit();
        }
    }

    private static class InfoDialogCallback implements InformationDialog.InformationDialogListener {
        private final SetHabitRuleDialog dialog;

        InfoDialogCallback(SetHabitRuleDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSure(InformationDialog dialog) {
            // The parameter is the information dialog itself, so this closes that dialog and not
            // the habit rule popup.
            dialog.dismiss();
        }
    }

    /**
     * Builds the reminder JSON, the remark and the count string, then calls the listener. It does
     * not dismiss the popup itself.
     */
    public final void submit(){
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < reminderAdapter.getData().size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("tr_time",reminderAdapter.getData().get(i).getDate());
                jsonObject.put("tr_status","1");

                // Each reminder becomes an object with its time and a fixed status of "1", stored
                // at the same index as in the adapter.
                jsonArray.put(i,jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String reminderDate = jsonArray.toString();
        if (reminderDate.isEmpty()) {
            reminderDate = "[]";
        }
        String remark;
        // An empty motto input falls back to the field's hint text, so remark always carries some
        // text from the input.
        if (binding.inspireInput.getText().toString().isEmpty()) {
            remark = binding.inspireInput.getHint().toString();
        }else {
            remark = binding.inspireInput.getText().toString();
        }

        String countStr;
        if (habitType == 1){
            // comma separated tags of the selected weekdays
            StringBuilder builder = new StringBuilder();
            // Only selected weekdays contribute their tag, in adapter order, each followed by a
            // comma.
            for (int i = 0; i < weekAdapter.getData().size(); i++) {
                if (weekAdapter.getData().get(i).isSelect()) {
                    builder.append(weekAdapter.getData().get(i).getTag()).append(",");
                }
            }
            if (builder.length() == 0) {
                countStr = "";
            }else {
                // Drops the trailing comma. For example, tags a and b give "a,b," and become
                // "a,b".
                countStr = builder.substring(0, builder.length() - 1);
            }
            // With no weekday selected, a toast is shown and the listener is never called.
            if (countStr.isEmpty()) {
                ToastUtils.show("周一到周日必须选一天哦");
                return;
            }
        }else {
            // Types 2 and 3 send the day count as a decimal string, for example "3".
            countStr = String.valueOf(targetCount);
        }
        // Without a registered listener, submit validates the input but delivers nothing.
        if (submitListener != null) {
            submitListener.onSubmit(habitType, dailyCount ,countStr, reminderDate, remark);
        }
    }

    public interface OnSubmitListener {
        /**
         * count receives dailyCount. countStr holds either the comma-separated weekday tags or
         * targetCount, and reminderDate is the JSON array text.
         */
        void onSubmit(int habitType, int count, String countStr, String reminderDate, String remark);
    }

    /**
     * Set through setOnSubmitListener. A later call replaces the earlier listener.
     */
    public OnSubmitListener submitListener;

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }
}
