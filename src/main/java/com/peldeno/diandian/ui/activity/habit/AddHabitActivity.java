/*
 * Screen for creating a habit. The user enters a name and picks an icon, a colour, a cycle (chosen
 * weekdays, a number of days per week, or a number of days per month), a daily check-in count,
 * reminder times and a start date with a duration, and the form is then posted to the server. Form
 * state is held in public fields that the sibling listener classes read and change directly, and
 * the views are kept in step with them. Saving runs checkAndSubmit, then submitHabit, then
 * requestAddTarget; a successful response broadcasts a change event, refreshes widgets and closes
 * the screen.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import org.greenrobot.eventbus.EventBus;

import callback.HttpCallback;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.databinding.ActivityAddHabitBinding;
import com.peldeno.diandian.http.api.habit.AddTargetApi;
import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.ReminderTimeAdapter;
import com.peldeno.diandian.ui.adapter.target.TargetDefaultAdapter;
import com.peldeno.diandian.ui.adapter.target.WeekChooseAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.dialog.target.ChooseDefaultHabitDialog;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;
import com.peldeno.diandian.ui.dialog.target.ReminderDialog;
import com.peldeno.diandian.ui.dialog.target.SetHabitIconDialog;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import app.common.Analytics;

import event.HabitChangedEvent;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import request.HttpRequest;

import session.UserSession;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.hjq.toast.ToastUtils;

import app.util.ClickSoundPlayer;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.ScreenUtils2;
import app.util.WeekCycleUtils;
import app.util.WidgetManager;

public class AddHabitActivity extends AppActivityVB<ActivityAddHabitBinding> {

    /**
     * Pattern for both showing and parsing dates; startDate and endDate must stay in this form
     * because every parse below uses it.
     */
    public static final String DATE_FORMAT = "yyyy年MM月dd日";

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to add whole days to the start date.
     */
    public static final long DAY_MILLIS = 86400000L;

    /**
     * Cycle kinds; the chosen value is sent to the server as the rule type, and changeCycleType
     * switches the visible inputs to match it.
     */
    public static final int TYPE_FIXED = 1;
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_MONTH = 3;
    public int cycleType;
    /**
     * Check-ins per day, kept within 1..9 by the plus and minus buttons.
     */
    public int dailyCount = 1;
    /**
     * Days per period for the week or month cycles: 1..7 for weeks and 1..31 for months.
     * changeCycleType resets it to 3 or 15, and it is not sent for the fixed-weekday cycle.
     */
    public int periodDays = 7;
    /**
     * Length of the habit in days, counted from the start date; -1 means it never ends.
     */
    public int streakDays = 1;

    /**
     * Display-format dates; endDate holds the sentinel "-1" when there is no end.
     */
    public String startDate;
    public String endDate;

    public WeekChooseAdapter weekAdapter;
    public ReminderTimeAdapter reminderAdapter;
    public ReminderDialog reminderDialog;

    public IconApi.Bean selectedIcon;
    public HabitColorApi.ColorBean selectedColor;
    public SetHabitIconDialog iconDialog;

    /**
     * Receives icon and colour picks from elsewhere; initData observes it and forwards each value
     * to applyColorAndIcon.
     */
    public final MutableLiveData<IconAndColorBean> iconAndColorLiveData = new MutableLiveData<>();

    @Override
    public ActivityAddHabitBinding inflateBinding() {
        return ActivityAddHabitBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // One listener for all these views; onClick tells them apart by identity.
        setOnClickListener(
                binding.titleBar.getLeftView(),
                binding.titleBar.getRightView(),

                binding.imgHabitBox,
                binding.imgAddCount,
                binding.imgDeleteCount,
                binding.imgAddDayCount,
                binding.imgDeleteDayCount,
                binding.imgAddReminder,
                binding.tvReminder,

                binding.ivIconEdit,
                binding.llStartTime,
                binding.ivEndTime
        );

        // The check is set before the radio-group listener is attached further down, so it does
        // not fire; changeCycleType is therefore called directly to set up the views.
        binding.typeFixed.setChecked(true);
        changeCycleType(TYPE_FIXED);

        weekAdapter = new WeekChooseAdapter(WeekCycleUtils.getAllWeekDays());
        binding.rvWeekCycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvWeekCycle.addItemDecoration(new SpacesItemDecoration(ScreenUtils2.dpToPx(10f), ScreenUtils2.dpToPx(0f)));
        binding.rvWeekCycle.setAdapter(weekAdapter);
        // Tapping a weekday toggles it, and submitHabit later reads the selected days back from
        // this adapter.
        weekAdapter.setOnItemClickListener(new WeekDayClickListener(this));

        binding.habitType.setOnCheckedChangeListener(new CycleTypeCheckListener(this));

        reminderAdapter = new ReminderTimeAdapter();
        binding.rvReminder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvReminder.setAdapter(reminderAdapter);
        // A child click on a reminder chip removes that reminder.
        reminderAdapter.setOnItemChildClickListener(new ReminderChildClickListener(this));

        initReminderDialog();

        iconDialog = new SetHabitIconDialog(this);

        // startDate must be set before the update calls below, because updateEndDateText parses
        // it.
        startDate = DateUtils2.formatString(
                DateUtils2.getNowString(DATE_FORMAT)
        );
        binding.tvStartTime.setText(startDate);

        // With streakDays at its default of 1, the end date becomes one day after the start.
        updateEndDateText();
        updateStartDateText();
        updateStreakText();
    }

    @Override
    public void initData() {
        // Restores the last cached icon and colour; if either is missing the decode yields null,
        // and applyColorAndIcon leaves that part unset.
        loadDefaultSelection();

        iconAndColorLiveData.observe(this, this::onIconAndColorChanged);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The first chain handles the title bar and the preset dialog; the second independent
        // chain handles the counters, reminders and pickers. A click only ever matches one branch
        // across both.
        if (v == binding.titleBar.getRightView()) {

            Analytics.trackEvent("home_add_habit_save");

            checkAndSubmit();
        } else if (v == binding.titleBar.getLeftView()) {
            finish();
        } else if (v == binding.imgHabitBox) {
            // The preset dialog is created lazily and reused; its shared static selection is
            // cleared before each show so that an earlier pick does not carry over.
            if (defaultHabitDialog == null) {
                defaultHabitDialog = new ChooseDefaultHabitDialog(this);
            }
            TargetDefaultAdapter.selectedTarget = null;
            defaultHabitDialog.showPopupWindow();
        }

        if (v == binding.imgAddCount) {
            ClickSoundPlayer.getInstance().playClick();
            // For the fixed cycle neither branch runs, so the count stays as it is and is only
            // redisplayed.
            if (cycleType == TYPE_WEEK) {
                if (periodDays < 7) {
                    periodDays++;
                } else {
                    ToastUtils.show("一周最多打卡7天哦");
                }
            } else if (cycleType == TYPE_MONTH) {
                if (periodDays < 31) {
                    periodDays++;
                } else {
                    ToastUtils.show("一个月最多打卡31天哦");
                }
            }
            binding.tvShowCount.setText(String.valueOf(periodDays));

        } else if (v == binding.imgDeleteCount) {
            ClickSoundPlayer.getInstance().playClick();
            // The minus button shares one lower bound of 1 for both week and month cycles.
            if (periodDays > 1) {
                periodDays--;
            } else {
                ToastUtils.show("至少打卡1天哦");
            }
            binding.tvShowCount.setText(String.valueOf(periodDays));

        } else if (v == binding.imgAddDayCount) {
            ClickSoundPlayer.getInstance().playClick();
            if (dailyCount < 9) {
                dailyCount++;
            } else {
                ToastUtils.show("每天最多打卡9次哦");
            }
            binding.tvShowDayCount.setText(String.valueOf(dailyCount));

        } else if (v == binding.imgDeleteDayCount) {
            ClickSoundPlayer.getInstance().playClick();
            if (dailyCount > 1) {
                dailyCount--;
            } else {
                ToastUtils.show("每天至少打卡1次哦");
            }
            binding.tvShowDayCount.setText(String.valueOf(dailyCount));

        } else if (v == binding.imgAddReminder) {
            Analytics.trackEvent("home_add_habit_add_reminder");
            ClickSoundPlayer.getInstance().playClick();
            // Non-VIP users may hold one reminder. The second tap opens the purchase dialog
            // instead, while VIP users are limited to three by ReminderCallback hiding this
            // button.
            if (reminderAdapter.getData().size() >= 1 && !UserSession.isVipActive()) {
                BuyVipDialog.show(getContext(), 3);
            } else {
                showReminderDialog();
            }

        } else if (v == binding.tvReminder) {
            ClickSoundPlayer.getInstance().playClick();
            InformationDialog dialog = new InformationDialog(getContext());
            dialog.setMessage(
                    "普通用户可以设置1个提醒，\n会员用户最多可以设置3个提醒,\n\n我们是通过手机日历进行提醒，\n想要使用此功能，\n请确保开启您的手机日历权限"
            );
            // The confirm listener only dismisses the dialog.
            dialog.listener = new InformationConfirmListener(this);
            dialog.showPopupWindow();

        } else if (v == binding.ivIconEdit) {
            showIconDialog();
        } else if (v == binding.llStartTime) {
            showStartDatePicker();
        } else if (v == binding.ivEndTime) {
            showEndDatePicker();
        }
    }

    private void onIconAndColorChanged(IconAndColorBean b) {
        applyColorAndIcon(b.getColorBean(), b.getIconBean());
    }

    public final void changeCycleType(int type) {
        cycleType = type;

        // Fixed shows the weekday picker; week and month show the day counter with its own label
        // and default. The daily-count row is shown in every case.
        if (type == TYPE_FIXED) {
            binding.rvWeekCycle.setVisibility(View.VISIBLE);
            binding.llCount.setVisibility(View.GONE);
        } else if (type == TYPE_WEEK) {
            binding.rvWeekCycle.setVisibility(View.GONE);
            binding.llCount.setVisibility(View.VISIBLE);

            binding.textView21.setText("每周打卡天数");
            periodDays = 3;
            binding.tvShowCount.setText(String.valueOf(periodDays));

        } else if (type == TYPE_MONTH) {
            binding.rvWeekCycle.setVisibility(View.GONE);
            binding.llCount.setVisibility(View.VISIBLE);

            binding.textView21.setText("每月打卡天数");
            periodDays = 15;
            binding.tvShowCount.setText(String.valueOf(periodDays));
        }

        binding.llDayCount.setVisibility(View.VISIBLE);
    }

    public final void loadDefaultSelection() {
        // Reads from the shared "APP_CACHE" store by fixed keys. The keys must match wherever the
        // defaults are written.
        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");

        HabitColorApi.ColorBean color =
                mmkv.decodeParcelable("HABIT_ADD_DEFAULT_COLOR",
                        HabitColorApi.ColorBean.class);

        IconApi.Bean icon =
                mmkv.decodeParcelable("HABIT_ADD_DEFAULT_ICON",
                        IconApi.Bean.class);

        applyColorAndIcon(color, icon);
    }

    public final void applyColorAndIcon(HabitColorApi.ColorBean color,
                                        IconApi.Bean icon) {
        // Each part is applied only when present, so a null argument keeps the earlier selection
        // and its look.
        if (color != null) {
            selectedColor = color;

            ShapeDrawableBuilder bg = binding.ivIconEdit.getShapeDrawableBuilder();

            // Empty colour strings are skipped, because Color.parseColor would reject them. A
            // filled-in string must be in a form parseColor accepts, or it throws.
            if (!StringUtils.isEmpty(color.getColor())) {
                bg.setSolidColor(Color.parseColor(color.getColor()));
            }
            if (!StringUtils.isEmpty(color.getBorderColor())) {
                bg.setStrokeColor(Color.parseColor(color.getBorderColor()));
            }
            // The built shape has to be pushed back into the view for the new colours to show.
            bg.intoBackground();
        }

        if (icon != null) {
            selectedIcon = icon;
            // Sets the icon image; the final argument is passed through to the loader as
            // configured.
            ImageLoader.loadConfigured(
                    this, icon.getIcon(), binding.ivHabitIcon, 5);
        }
    }

    public final void showStartDatePicker() {

        // The second argument picks the dialog's mode; here 0 selects dates, while the end picker
        // uses 1 to get a day count back.
        DialogDateTime dialog =
                new DialogDateTime(this, 0, 2000, 2050);
        dialog.setDate(
                DateUtils2.parseDate(startDate, DATE_FORMAT)
        );
        dialog.setTitle("开始时间");
        dialog.showPopupWindow();
        dialog.listener =
                new DialogDateTime.OnDateTimeSelectedListener() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        // Calendar months are zero-based, so the picker's 1-based month is reduced
                        // by one; for example, a pick of 3 becomes index 2. The time of day stays
                        // at the current time, but the day-only format drops it.
                        cal.set(Calendar.MONTH, month - 1);
                        cal.set(Calendar.DAY_OF_MONTH, day);
                        long selectedMillis = cal.getTimeInMillis();

                        startDate =
                                DateUtils2.formatDate(selectedMillis, DATE_FORMAT);

                        // This also recomputes the end date, so the duration stays fixed while the
                        // start moves.
                        updateStartDateText();
                    }
                };
    }

    public final void showEndDatePicker() {
        DialogDateTime dialog =
                new DialogDateTime(this,
                        1,
                        2000,
                        2050);

        // With no end date ("-1") the picker opens on today; setCurrentTime passes the start date
        // so that the range it reports is counted from there.
        dialog
                .setDate(StringUtils.equals("-1", endDate) ? DateUtils2.getTodayMillis() : DateUtils2.parseDate(endDate, DATE_FORMAT))
                .setCurrentTime(DateUtils2.parseDate(startDate, DATE_FORMAT))
                .setTitle("结束时间")
                .showPopupWindow();

        dialog.listener =
                new DialogDateTime.OnDateTimeSelectedListener() {
                    @Override
                    public void onRangeSelected(int days) {
                        streakDays = days;
                        updateStreakText();
                        updateEndDateText();
                    }
                };
    }

    public final void showIconDialog() {
        // initView already creates the dialog; this guards against it being null.
        if (iconDialog == null) {
            iconDialog = new SetHabitIconDialog(this);
        }
        iconDialog.showPopupWindow();
    }

    public final void showReminderDialog() {
        // reminderDialog is created in initReminderDialog during initView, so it is set once the
        // view is initialised.
        if (reminderDialog != null) {
            reminderDialog.showPopupWindow();
        }
    }

    public final void updateStreakText() {
        // -1 is the no-end sentinel shared with updateEndDateText and requestAddTarget.
        if (-1 == streakDays) {
            binding.tvShowStreak.setText("一直提醒");
        } else {
            binding.tvShowStreak.setText(String.format(Locale.getDefault(), "持续%d天", streakDays));
        }
    }

    public final void updateStartDateText() {
        // Skips work before a start date exists.
        if (StringUtils.isEmpty(startDate)) {
            return;
        }
        // Runs first so that endDate always follows the current startDate.
        updateEndDateText();

        binding.tvStartTime.setText(startDate);
        long startDateMillis = DateUtils2.parseDate(startDate, DATE_FORMAT);
        long millisUntilStart =
                startDateMillis - System.currentTimeMillis();
        long daysUntilStart =
                millisUntilStart / 1;

        // The start date parses to midnight, so picking today gives a negative difference and the
        // "start now" branch, while a later date shows the number of days left.
        if (daysUntilStart > 0) {
            binding.tvStartTimeContinued.setText(String.format("%s天后开始", DateUtils2.daysFromMillis(startDateMillis - System.currentTimeMillis())));
        } else {
            binding.tvStartTimeContinued.setText("立即开始");
        }
    }

    public final void updateEndDateText() {
        // With no end, endDate becomes "-1", which requestAddTarget sends unchanged.
        if (streakDays == -1) {
            endDate = "-1";
            binding.tvEndTime.setText("永久有效");
            return;
        }
        long startDateMillis = DateUtils2.parseDate(startDate, DATE_FORMAT);
        long millisUntilStart =
                startDateMillis + streakDays * DAY_MILLIS;
        endDate = DateUtils2.formatDate(
                millisUntilStart, DATE_FORMAT
        );
        binding.tvEndTime.setText(endDate);
    }

    public final void checkAndSubmit() {
        // Checks the name, then the icon, then the colour, and stops at the first one missing with
        // a toast. The weekday check happens later, in submitHabit.
        if (binding.etHabitName.getText().toString().isEmpty()) {
            ToastUtils.show("习惯名称不能为空哦");
            return;
        }

        if (selectedIcon == null) {
            ToastUtils.show("请选择图标哦");
            return;
        }
        if (selectedColor == null) {
            ToastUtils.show("请选择颜色哦");
            return;
        }
        submitHabit();
    }

    public final void submitHabit() {

        String remindJson;
        JSONArray array = new JSONArray();

        // Each reminder becomes {"date": <time>}, in the same order as the adapter's list.
        for (int i = 0; i < reminderAdapter.getData().size(); i++) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("date",
                        reminderAdapter.getData().get(i).getDate());
                array.put(i, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        remindJson = array.toString();

        if (remindJson.isEmpty()) {
            remindJson = "[]";
        }

        String rule;
        if (cycleType == TYPE_FIXED) {
            StringBuilder stringBuilder = new StringBuilder();

            // Joins the tags of the selected weekdays with commas, in adapter order; for example,
            // selected tags A and C give "A,C," and then "A,C" after the trim below.
            for (int i = 0; i < weekAdapter.getData().size(); i++) {
                if (weekAdapter.getData().get(i).isSelect()) {
                    stringBuilder.append(
                            weekAdapter.getData().get(i).getTag()
                    ).append(",");
                }
            }
            // 去掉末尾逗号，未选择任何一天时提示
            String selectedWeekDays;
            if (stringBuilder.length() == 0) {
                selectedWeekDays = "";
            } else {
                selectedWeekDays = stringBuilder.substring(
                        0, stringBuilder.length() - 1);
            }
            if (selectedWeekDays.isEmpty()) {
                ToastUtils.show("周一到周日必须选一天哦");
                return;
            }
            rule = selectedWeekDays;
        } else {
            // Week and month cycles send the day count as text, for example "3".
            rule = String.valueOf(periodDays);
        }

        requestAddTarget(
                cycleType,
                dailyCount,
                rule,
                remindJson
        );
    }

    public final void requestAddTarget(int ruleType,
                                       int dayNum,
                                       String ruleDate,
                                       String remindJson) {
        AddTargetApi api = new AddTargetApi();
        api.setRemind(remindJson);
        // Icon paths that do not already start with "http" get a fixed base address prepended;
        // full URLs are sent as they are.
        if (selectedIcon.getIcon() != null && selectedIcon.getIcon().startsWith("http")) {
            api.setIcon(selectedIcon.getIcon());
        } else {
            api.setIcon("http://assets.example/" + selectedIcon.getIcon());
        }
        api.setBgColor(selectedColor.getColor());
        api.setBgBorderColor(selectedColor.getBorderColor());
        api.setTitle(binding.etHabitName.getText().toString());
        api.setRuleType(ruleType);
        api.setRuleDayNum(dayNum);
        api.setRuleDate(ruleDate);
        // The switches are sent as 1 when checked and 0 otherwise.
        api.setRemindSwitchOn(binding.cbShowRemind.isChecked() ? 1 : 0);
        api.setCardSwitchOn(binding.cbShowPostcard.isChecked() ? 1 : 0);
        api.setLogSwitchOn(binding.cbShowLog.isChecked() ? 1 : 0);

        // Dates are converted from the display format to yyyyMMdd for the server.
        api.setStartYmd(
                DateUtils2.formatDate(DateUtils2.parseDate(startDate, DATE_FORMAT), "yyyyMMdd")
        );
        // The no-end sentinel is sent as "-1" instead of a date.
        if ("-1".equals(endDate)) {
            api.setEndYmd("-1");
        } else {
            api.setEndYmd(DateUtils2.formatDate(DateUtils2.parseDate(endDate, DATE_FORMAT), "yyyyMMdd"));
        }
        HttpCallback<HttpData<Object>> listener = new HttpCallback<HttpData<Object>>(this) {

            @Override
            public void onSucceed(HttpData<Object> data) {
                super.onSucceed(data);
                // 通知首页与小组件刷新
                EventBus.getDefault().post(new HabitChangedEvent());
                // Posts the change event and widget update before closing, so other screens
                // refresh.
                WidgetManager.getInstance().postStartupEvents();
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        };
        new HttpRequest(this).api(api).request(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the lazily created preset dialog and clears the static selection, so that the
        // next time this screen opens it starts empty.
        if (defaultHabitDialog != null) {
            defaultHabitDialog.onDestroy();
            defaultHabitDialog = null;
        }
        if (TargetDefaultAdapter.selectedTarget != null) {
            TargetDefaultAdapter.selectedTarget = null;
        }
    }

    /**
     * Created on the first tap of the habit box; null until then and again after onDestroy.
     */
    public ChooseDefaultHabitDialog defaultHabitDialog;

    public final void initReminderDialog() {
        reminderDialog = new ReminderDialog(this);

        // Picked times are added to reminderAdapter through this callback.
        reminderDialog.setListener(new ReminderCallback(this));
    }
}
