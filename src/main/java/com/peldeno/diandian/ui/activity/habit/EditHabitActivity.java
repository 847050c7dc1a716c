/*
 * Edits an existing habit passed in through launch: initView reads the TargetBean extra and fills
 * the form with its name, icon and colour, repeat rule, switches, reminders and start and end
 * dates, and onClick routes each control's taps. The screen's state lives in public fields (repeat
 * values, dates, iconBean, colorBean, adapters and dialogs), which the small listener classes in
 * this package read and change directly. Saving runs handleSave, saveHabit and then submitTarget,
 * which builds an EditTargetApi request from those fields and the widgets. On success it posts
 * habit events and closes the screen. Delete and mark-done send their own requests and close the
 * screen the same way on success.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Analytics;

import annotation.SingleClick;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.bean.WeekCycleBean;
import com.peldeno.diandian.databinding.ActivityEditHabitBinding;
import com.peldeno.diandian.http.api.habit.EditTargetApi;
import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.HabitDoneApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetRemind;
import com.peldeno.diandian.http.api.habit.bean.TargetRule;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.ReminderTimeAdapter;
import com.peldeno.diandian.ui.adapter.target.TargetDefaultAdapter;
import com.peldeno.diandian.ui.adapter.target.WeekChooseAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.dialog.target.ChooseDefaultHabitDialog;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;
import com.peldeno.diandian.ui.dialog.target.ReminderDialog;
import com.peldeno.diandian.ui.dialog.target.SetHabitIconDialog;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import event.HabitChangedEvent;
import event.HabitEditedEvent;
import event.HabitArchivedEvent;

import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.UserSession;

import callback.HttpCallback;

import request.HttpRequest;

import app.util.ClickSoundPlayer;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.ScreenUtils2;
import app.util.WeekCycleUtils;
import app.util.WidgetManager;
import app.util.WidgetManager2;

public class EditHabitActivity extends AppActivityVB<ActivityEditHabitBinding> {

    /**
     * Repeat types match the TargetRule rule types that initView maps onto the radios: 1 is fixed
     * weekdays, 2 a count of days per week, 3 a count of days per month. submitTarget sends
     * repeatType back as the rule type.
     */
    public static final int REPEAT_TYPE_WEEK = 2;
    public static final int REPEAT_TYPE_MONTH = 3;

    /**
     * Created lazily on the first tap of habitBoxText and released in onDestroy, so it may be
     * null.
     */
    public ChooseDefaultHabitDialog defaultHabitDialog;
    public WeekChooseAdapter weekAdapter;
    public SetHabitIconDialog iconDialog;
    public ReminderDialog reminderDialog;
    public ReminderTimeAdapter reminderAdapter;

    public static final int REPEAT_TYPE_FIXED = 1;
    /**
     * Habit being edited, read from the intent in initView; its id is sent by save, mark-done and
     * delete.
     */
    public TargetBean targetBean;

    /**
     * Both stay null until applyColorAndIcon receives a non-null value, and handleSave refuses to
     * save while either is null.
     */
    public IconApi.Bean iconBean;
    public HabitColorApi.ColorBean colorBean;

    /**
     * startDate and endDate are held in DATE_FORMAT_CN; submitTarget converts both to
     * DATE_FORMAT_COMPACT, the same yyyyMMdd form the habit's startYmd and endYmd arrive in.
     */
    public final static String DATE_FORMAT_CN = "yyyy年MM月dd日";
    public final static String DATE_FORMAT_COMPACT = "yyyyMMdd";
    /**
     * Used by refreshEndDate to turn a day span into milliseconds.
     */
    public final static long ONE_DAY_MILLIS = 86400000L;

    /**
     * Holds one of the REPEAT_TYPE values. repeatCount is check-ins per day, kept between 1 and 9
     * by onClick. repeatDays is days per week (1 to 7) or per month (1 to 31), and
     * gatherRepeatDate ignores it for the fixed type.
     */
    public int repeatType;
    public int repeatCount=1;
    public int repeatDays=7;

    /**
     * startDate is empty until initView sets it, and refreshStartDate does nothing while it is
     * empty.
     */
    public String startDate;
    /**
     * endDate is either a date in DATE_FORMAT_CN or "-1" for no end; this initial value of today
     * is replaced when initView calls refreshEndDate.
     */
    public String endDate = DateUtils2.getNowString(DateUtils2.getDateFormat(DATE_FORMAT_CN));
    /**
     * Days from start to end, or -1 for no end; refreshEndDate derives endDate from it.
     */
    public int continuedDays = 1;

    /**
     * Carries an icon and colour pick; the observer in initData passes each posted value to
     * applyColorAndIcon while the activity is at least started.
     */
    public final MutableLiveData<IconAndColorBean> iconColorLiveData = new MutableLiveData<>();

    /**
     * Stores the habit under the "TargetBean" key that initView reads back. The bean must not be
     * null, because initView calls its getters without a check.
     */
    public static void launch(Activity activity, TargetBean targetBean) {
        Intent intent = new Intent(activity, EditHabitActivity.class);
        intent.putExtra("TargetBean", targetBean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // loadDefaults reads targetBean, so targetBean must already hold the intent's habit when
        // this runs.
        loadDefaults();
       
        iconColorLiveData.observe(this, iconAndColorBean -> {
            updateDefaultColorAndIcon(iconAndColorBean);
        });

    }

    /**
     * A null icon or colour inside the pick leaves the current one in place, because
     * applyColorAndIcon skips null arguments.
     */
    private void updateDefaultColorAndIcon(IconAndColorBean iconAndColorBean) {
        IconApi.Bean iconBean = iconAndColorBean.getIconBean();
        HabitColorApi.ColorBean colorBean = iconAndColorBean.getColorBean();
        applyColorAndIcon(colorBean, iconBean);
    }

    @Override
    public void initView() {
        // 获取数据
        targetBean = getIntent().getParcelableExtra("TargetBean");
        
        // 设置监听器
        setOnClickListener(
                // 标题栏
                binding.titleBar.getLeftView(),
                binding.titleBar.getRightView(),
                binding.habitBoxText,
                // 重复设置
                binding.addCountImage,
                binding.deleteCountImage,
                // 每天打卡次数
                binding.addDayCountImage,
                binding.deleteDayCountImage,
                // 提醒
                binding.addReminderImage,
                binding.reminderText,
                // 图标编辑
                binding.iconEditImage,
                // 开始时间
                binding.startTimeIcon,
                // 结束时间
                binding.endTimeIcon,
                binding.deleteHabitText,
                binding.finishHabitText
        );

        // 获取需要的数据回显
        binding.habitNameEdit.setText(targetBean.getTitle());

        ImageLoader.loadPlain(this,targetBean.getIcon(),binding.habitIcon);

        ShapeDrawableBuilder colorShape = binding.iconEditImage.getShapeDrawableBuilder();

        // Empty colours are skipped so the shape keeps its layout colours; a non-empty value must
        // be a string Color.parseColor accepts, such as "#RRGGBB", or it throws.
        if (!StringUtils.isEmpty(targetBean.getBgColor())){
            colorShape.setSolidColor(Color.parseColor(targetBean.getBgColor()));
        }

        if (!StringUtils.isEmpty(targetBean.getBgBorderColor())){
            colorShape.setStrokeColor(Color.parseColor(targetBean.getBgBorderColor()));
        }

        colorShape.intoBackground();

        TargetRule lastTargetRule = targetBean.getLastTargetRule();

        // These radios are checked before setupWeekCycleList attaches RepeatTypeListener, so no
        // setRepeatType call follows. Such a call would replace the restored day count with its
        // default of 3 or 15.
        if (lastTargetRule.getRuleType()==1){
            binding.fixedTypeRadio.setChecked(true);
        }else if (lastTargetRule.getRuleType()==2){
            binding.weekTypeRadio.setChecked(true);
        }else  if (lastTargetRule.getRuleType()==3){
            binding.monthTypeRadio.setChecked(true);
        }

        // Each switch is on only when its stored flag is exactly 1; submitTarget writes them back
        // as 1 or 0.
        binding.showLogCheckBox.setChecked(targetBean.getLogSwitchOn()==1);
        binding.showPostcardCheckBox.setChecked(targetBean.getCardSwitchOn()==1);
        binding.showRemindCheckBox.setChecked(targetBean.getRemindSwitchOn()==1);


        // For the fixed type the day count is not used, so 1 is passed. For week and month the
        // rule date must hold a plain integer such as "3", which becomes repeatDays. In both cases
        // the rule's day number is the per-day check-in count.
        if (lastTargetRule.getRuleType()==1){
            restoreRepeat(lastTargetRule.getRuleType(), 1,lastTargetRule.getRuleDayNum());
        }else {
            restoreRepeat(lastTargetRule.getRuleType(), Integer.parseInt(lastTargetRule.getRuleDate()),lastTargetRule.getRuleDayNum());
        }

        // Must stay after the radio restore above, because it attaches the repeat-type listener.
        setupWeekCycleList();


        // reminderAdapter is only created here. A null getTargetRemindList() starts an empty list.
        setupReminderList();

        // 创建提醒新增对话框
        setupReminderDialog();

        // 初始化图标对话框
        iconDialog = new SetHabitIconDialog(this);

        long startTime = DateUtils2.stringToMillis(targetBean.getStartYmd(), "yyyyMMdd");
        long endTime = DateUtils2.stringToMillis(targetBean.getEndYmd(), "yyyyMMdd");

        // An end of "-1" means no end and gives continuedDays -1. Otherwise the day span between
        // start and end is used, so two dates 30 days apart give 30.
        if (targetBean.getEndYmd().equals("-1")) {
            continuedDays = -1;
        } else {
            continuedDays = DateUtils2.millisToDays(endTime - startTime);
        }

        startDate = DateUtils2.millisToString(startTime, DATE_FORMAT_CN);

        binding.startTimeText.setText(DateUtils2.millisToString(startTime, DATE_FORMAT_CN));

        // refreshEndDate turns continuedDays back into endDate. refreshStartDate shows the start
        // date and its countdown and recomputes the end. refreshCount writes the duration label.
        refreshEndDate();
        refreshStartDate();
        refreshCount();

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Each branch compares the tapped view by identity with one of the views registered in
        // initView.
        if (view == binding.titleBar.getRightView()) {
            Analytics.trackEvent("home_add_habit_save");
            handleSave();
        } else if (view == binding.titleBar.getLeftView()) {
            finish();
        } else if (view == binding.habitBoxText) {
            if (defaultHabitDialog == null) {
                defaultHabitDialog = new ChooseDefaultHabitDialog(this);
            }
            // Clears the adapter's static selection so the dialog opens with nothing chosen.
            TargetDefaultAdapter.selectedTarget = null;
        
            // 显示选择默认习惯的对话框
            defaultHabitDialog.showPopupWindow();
        } else if (view == binding.addCountImage) {
            ClickSoundPlayer.getInstance().playClick();
            // Raising the count applies only to week and month; for the fixed type the text is
            // rewritten unchanged. The caps are 7 per week and 31 per month, and reaching either
            // shows a toast.
            if (repeatType == REPEAT_TYPE_WEEK) {
                if (repeatDays < 7) {
                    repeatDays++;
                } else {
                    ToastUtils.show("一周最多打卡7天哦");
                }
            } else if (repeatType == REPEAT_TYPE_MONTH) {
                if (repeatDays < 31) {
                    repeatDays++;
                } else {
                    ToastUtils.show("一个月最多打卡31天哦");
                }
            }
            binding.showCountText.setText(String.valueOf(repeatDays));
        } else if (view == binding.deleteCountImage) {
            ClickSoundPlayer.getInstance().playClick();
            // Lowering stops at 1 for every type.
            if (repeatDays > 1) {
                repeatDays--;
            } else {
                ToastUtils.show("至少打卡1天哦");
            }
            binding.showCountText.setText(String.valueOf(repeatDays));
        } else if (view == binding.addDayCountImage) {
            ClickSoundPlayer.getInstance().playClick();
            // Check-ins per day stay within 1 to 9.
            if (repeatCount < 9) {
                repeatCount++;
            } else {
                ToastUtils.show("每天最多打卡9次哦");
            }
            binding.showDayCountText.setText(String.valueOf(repeatCount));
        } else if (view == binding.deleteDayCountImage) {
            ClickSoundPlayer.getInstance().playClick();
            if (repeatCount > 1) {
                repeatCount--;
            } else {
                ToastUtils.show("每天至少打卡1次哦");
            }
            binding.showDayCountText.setText(String.valueOf(repeatCount));
        } else if (view == binding.addReminderImage) {
            Analytics.trackEvent("home_add_habit_add_reminder");
            ClickSoundPlayer.getInstance().playClick();
            // A non-VIP user who already has one reminder gets the purchase dialog instead. VIP
            // users are held to three by ReminderSureListener, which hides this button once the
            // list reaches 3.
            if (reminderAdapter.getData().size() >= 1 && !UserSession.isVipActive()) {
                BuyVipDialog.show(this.getContext(), 3);
            } else {
                showReminderDialog();
            }

        } else if (view == binding.reminderText) {
            ClickSoundPlayer.getInstance().playClick();
            // 显示提醒说明
            InformationDialog dialog = new InformationDialog(getContext());
            dialog.setMessage("普通用户可以设置1个提醒，\n" +
                    "会员用户最多可以设置3个提醒,\n" +
                    "\n" +
                    "我们是通过手机日历进行提醒，\n" +
                    "想要使用此功能，\n" +
                    "请确保开启您的手机日历权限");
            
            dialog.listener = new InfoDialogListener(this);
            
            dialog.showPopupWindow();
        } else if (view == binding.iconEditImage) {
            // 打开编辑图标的对话框
            showIconDialog();
        } else if (view == binding.startTimeIcon) {
            // 选择开始时间
            showStartDatePicker();
        } else if (view == binding.endTimeIcon) {
            // 选择结束时间
            showEndDatePicker();
        } else if (view == binding.finishHabitText) {
            // Marks the habit done on the server and closes the screen on success.
            markHabitDone(targetBean.getId());
        } else if (view == binding.deleteHabitText) {
            // Deletion waits for a confirm dialog; HabitDeleteListener and HabitDeleteCallback
            // then send the request and close this screen.
            showDeleteConfirm(targetBean.getId());
        }
    }


    /**
     * 删除习惯的二次确认
     */
    public final void showDeleteConfirm(int id) {

        // 显示提示词
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("确认删除当前习惯吗？\n\n一旦删除无法找回哦");
        dialog.listener = new HabitDeleteListener(this,id);
        dialog.showPopupWindow();

    }


    /**
     * Sends HabitDoneApi with status 0 for the given id. On success it refreshes widgets for that
     * habit, posts HabitChangedEvent and HabitArchivedEvent, then finishes. The failure path only
     * defers to the base callback and does not call finish.
     */
    public final void markHabitDone(int targetId) {
        new HttpRequest(this)
                .api(new HabitDoneApi()
                        .setStatus(0)
                        .setId(targetId)).request(new HttpCallback<List<Object>>(this) {
                    @Override
                    public void onSucceed(List<Object> data) {
                        super.onSucceed(data);
                        WidgetManager2.getInstance().refreshWidgets(EditHabitActivity.this, targetId);
                        EventBus.getDefault().post(new HabitChangedEvent());
                        EventBus.getDefault().post(new HabitArchivedEvent());
                        EditHabitActivity.this.finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the default-habit dialog is released here.
        if (defaultHabitDialog != null) {
            defaultHabitDialog.onDestroy();
            defaultHabitDialog = null;
        }
    }

    /**
     * Cached defaults from MMKV "APP_CACHE", then the edited habit's own icon and colour, which
     * replace them, so a save without a new pick keeps the habit's own.
     */
    public final void loadDefaults() {
        // 加载默认图标和颜色
        HabitColorApi.ColorBean defaultColorHabit = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("HABIT_ADD_DEFAULT_COLOR", HabitColorApi.ColorBean.class);
        IconApi.Bean defaultIconHabit = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("HABIT_ADD_DEFAULT_ICON", IconApi.Bean.class);
        applyColorAndIcon(defaultColorHabit, defaultIconHabit);
        // Both beans here are newly built and non-null, so after loadDefaults iconBean and
        // colorBean are set and the null checks in handleSave pass.
        applyColorAndIcon(new HabitColorApi.ColorBean(targetBean.getBgColor(), targetBean.getBgBorderColor()), new IconApi.Bean(targetBean.getIcon()));
    }

    public final void setupWeekCycleList() {
        // gatherRepeatDate later reads each of these items' select flag and tag.
        List<WeekCycleBean> weekCycles = WeekCycleUtils.getWeekCyclesForTarget(targetBean);
        // 创建适配器
        weekAdapter = new WeekChooseAdapter(weekCycles);
        // 设置布局管理器
        binding.weekCycleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.weekCycleList.addItemDecoration(new SpacesItemDecoration(ScreenUtils2.dpToPx(10.0F),ScreenUtils2.dpToPx(0.0F)));
        // 绑定适配器
        binding.weekCycleList.setAdapter(weekAdapter);
        // 设置选中监听器
        weekAdapter.setOnItemClickListener(new WeekItemClickListener(this));
        // 设置重复类型切换监听器
        binding.habitTypeGroup.setOnCheckedChangeListener(new RepeatTypeListener(this));
    }

    public final void setupReminderList() {
        // reminderAdapter's data is what gatherReminderData serialises at save time.
        List<TargetRemind> reminders = targetBean.getTargetRemindList();
        if (reminders == null) {
            reminders = new ArrayList<>();
        }
        // 创建适配器
        reminderAdapter = new ReminderTimeAdapter(reminders);
        // 设置布局管理器
        binding.reminderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // 绑定适配器
        binding.reminderList.setAdapter(reminderAdapter);
        // 设置子项点击监听器
        reminderAdapter.setOnItemChildClickListener(new ReminderItemChildListener(this));
    }

    /**
     * ReminderSureListener appends picked times to reminderAdapter, so that adapter must exist
     * before a time can be picked.
     */
    public final void setupReminderDialog() {
        // 创建提醒弹窗
        reminderDialog = new ReminderDialog(this);
        // 设置监听器
        reminderDialog.setListener(new ReminderSureListener(this));
    }

    public final void showReminderDialog() {
        // 显示提醒弹窗
        if (reminderDialog != null) {
            reminderDialog.showPopupWindow();
        }
    }

    /**
     * Called by RepeatTypeListener when the user changes the radio. Unlike restoreRepeat, it
     * resets repeatDays to a default of 3 for week or 15 for month and leaves repeatCount alone.
     * The fixed type shows the weekday list and makes the day count INVISIBLE, so its space is
     * kept.
     */
    public final void setRepeatType(int type) {

        repeatType = type;

        if (repeatType == REPEAT_TYPE_FIXED) {
            binding.weekCycleList.setVisibility(View.VISIBLE);
            binding.countLayout.setVisibility(View.INVISIBLE);
        } else if (repeatType == REPEAT_TYPE_WEEK) {
            binding.weekCycleList.setVisibility(View.GONE);
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("每周打卡天数");
            repeatDays = 3;
            binding.showCountText.setText(String.valueOf(3));
        } else if (repeatType == REPEAT_TYPE_MONTH) {
            binding.weekCycleList.setVisibility(View.GONE);
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("每月打卡天数");
            repeatDays = 15;
            binding.showCountText.setText(String.valueOf(15));
        }

        binding.dayCountLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Shows a saved rule without defaults: for week and month, days becomes repeatDays, and
     * repeatCount takes the saved per-day count. For the fixed type days is ignored and repeatDays
     * keeps its previous value.
     */
    public final void restoreRepeat(int type, int days,int repeatCount) {

        repeatType = type;
        this.repeatCount = repeatCount;
        binding.showDayCountText.setText(String.valueOf(repeatCount));

        if (repeatType == REPEAT_TYPE_FIXED) {
            binding.weekCycleList.setVisibility(View.VISIBLE);
            binding.countLayout.setVisibility(View.INVISIBLE);
        } else if (repeatType == REPEAT_TYPE_WEEK) {
            binding.weekCycleList.setVisibility(View.GONE);
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("每周打卡天数");
            repeatDays = days;
            binding.showCountText.setText(String.valueOf(days));
        } else if (repeatType == REPEAT_TYPE_MONTH) {
            binding.weekCycleList.setVisibility(View.GONE);
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("每月打卡天数");
            repeatDays = days;
            binding.showCountText.setText(String.valueOf(days));
        }

        binding.dayCountLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Checks run in this order: title, then icon, then colour. The first failure shows a toast and
     * stops. In this class iconBean and colorBean are set only by applyColorAndIcon: from
     * targetBean in loadDefaults, then from a new pick.
     */
    public final void handleSave() {
        String title = binding.habitNameEdit.getText().toString();

        if (title.isEmpty()) {
            ToastUtils.show("习惯名称不能为空哦");
            return;
        }

        if (iconBean == null) {
            ToastUtils.show("请选择图标哦");
            return;
        }

        if (colorBean == null) {
            ToastUtils.show("请选择颜色哦");
            return;
        }

        saveHabit();
    }

    /**
     * typeDate is empty only for a fixed rule with no weekday selected. gatherRepeatDate has
     * already shown a toast in that case, so the save stops here.
     */
    public final void saveHabit() {
        String remind = gatherReminderData();

        int repeatType = this.repeatType;
        int type1 = this.repeatCount;
        String typeDate = gatherRepeatDate();

        if (typeDate.isEmpty()) return;

        submitTarget(repeatType, type1, typeDate, remind);
    }

    /**
     * Each reminder becomes an object with a single "date" key, in list order. Two reminders give
     * [{"date":"08:30:00"},{"date":"21:00:00"}], and none give "[]".
     */
    private String gatherReminderData() {
        JSONArray array = new JSONArray();

        for (int i = 0; i < reminderAdapter.getData().size(); i++) {
            try {
                JSONObject timeObject = new JSONObject();
                timeObject.put("date", reminderAdapter.getData().get(i).getDate());
                array.put(i, timeObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String result = array.toString();
        return result.isEmpty() ? "[]" : result;
    }

    /**
     * For week and month types the rule date is the day count, such as "15". For the fixed type it
     * joins the tags of selected weekdays with commas in list order: items tagged 1, 3 and 5 give
     * "1,3,5" once the trailing comma is cut. An empty result means nothing was selected and is
     * reported with a toast.
     */
    private String gatherRepeatDate() {
        if (repeatType != REPEAT_TYPE_FIXED) {
            return String.valueOf(repeatDays);
        }

        StringBuilder typeDateBuilder = new StringBuilder();
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (weekAdapter.getData().get(i).isSelect()) {
                typeDateBuilder.append(weekAdapter.getData().get(i).getTag()).append(",");
            }
        }

        String typeDate = typeDateBuilder.length() == 0 ? "" :
                typeDateBuilder.substring(0, typeDateBuilder.length() - 1);

        if (typeDate.isEmpty()) {
            ToastUtils.show("周一到周日必须选一天哦");
        }

        return typeDate;
    }

    /**
     * Needs non-null iconBean and colorBean, which handleSave checks before reaching here.
     */
    public final void submitTarget(int repeatType, int type1, String typeDate, String remind) {
        EditTargetApi requestData = new EditTargetApi();
        requestData.setRemind(remind);
        requestData.setId(targetBean.getId());

        // An icon that already starts with "http" is sent as it is; any other value is treated as
        // a relative path and prefixed with a fixed base address.
        if (iconBean.getIcon() != null && iconBean.getIcon().startsWith("http")) {
            requestData.setIcon(iconBean.getIcon());
        } else {
            requestData.setIcon("http://oss.example/" + iconBean.getIcon());
        }

        requestData.setBgColor(colorBean.getColor());
        requestData.setBgBorderColor(colorBean.getBorderColor());
        // Content is always sent empty.
        requestData.setContent("");
        requestData.setTitle(binding.habitNameEdit.getText().toString());
        requestData.setRuleType(repeatType);
        requestData.setRuleDayNum(type1);
        requestData.setRuleDate(typeDate);
        requestData.setRemindSwitchOn(binding.showRemindCheckBox.isChecked() ? 1 : 0);
        requestData.setCardSwitchOn(binding.showPostcardCheckBox.isChecked() ? 1 : 0);
        requestData.setLogSwitchOn(binding.showLogCheckBox.isChecked() ? 1 : 0);
        // Dates go back in yyyyMMdd: startDate and endDate are parsed with DATE_FORMAT_CN and
        // reformatted, while the "-1" no-end marker passes through unchanged.
        requestData.setStartYmd(DateUtils2.millisToString(DateUtils2.stringToMillis(startDate, DATE_FORMAT_CN), DATE_FORMAT_COMPACT));

        if ("-1".equals(endDate)) {
            requestData.setEndYmd("-1");
        } else {
            requestData.setEndYmd(DateUtils2.millisToString(DateUtils2.stringToMillis(endDate, DATE_FORMAT_CN), DATE_FORMAT_COMPACT));
        }

        // On success, HabitChangedEvent and HabitEditedEvent go out before the screen closes. The
        // failure path does not call finish, so the user's edits stay on screen.
        new HttpRequest(this)
                .api(requestData)
                .request(new HttpCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        EventBus.getDefault().post(new HabitChangedEvent());
                        EventBus.getDefault().post(new HabitEditedEvent());
                        WidgetManager.getInstance().postStartupEvents();
                        EditHabitActivity.this.finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * -1 shows the endless label; otherwise the label is "持续N天" with N = continuedDays, so 30
     * gives 持续30天.
     */
    public final void refreshCount() {

        if (-1==continuedDays){
            binding.endTimeContinuedText.setText("一直提醒");
        }else {
            binding.endTimeContinuedText.setText(String.format(Locale.getDefault(),"持续%d天",continuedDays));
        }

      
    }

    /**
     * Adds continuedDays whole days to startDate: with 30, endTime = startTime + 30 × 86400000 =
     * startTime + 2592000000 ms. The product is long because ONE_DAY_MILLIS is long, so it does
     * not overflow int. -1 instead sets the "-1" marker that submitTarget sends as is.
     */
    public final void refreshEndDate() {

        if (continuedDays==-1){

            endDate="-1";

            binding.endTimeText.setText("永久有效");

        }else {
            long startTime = DateUtils2.stringToMillis(startDate, DATE_FORMAT_CN);
            long endTime = startTime + continuedDays * ONE_DAY_MILLIS;

            endDate = DateUtils2.millisToString(endTime, DATE_FORMAT_CN);

            binding.endTimeText.setText(endDate);
        }

    }

    /**
     * Recomputes the end first so a moved start shifts the end by the same span. It then shows the
     * start and the days left before it; a start at or before now shows 立即开始.
     */
    public final void refreshStartDate() {

        if (StringUtils.isEmpty(startDate)) {
            return;
        }

        refreshEndDate();

        binding.startTimeText.setText(startDate);

        long startTime = DateUtils2.stringToMillis(startDate, DATE_FORMAT_CN);

        long leftTime = startTime - System.currentTimeMillis();

        int day = DateUtils2.millisToDays(leftTime);

        if (leftTime > 0) {
            binding.startTimeTipText.setText(String.format("%s天后开始",day));
        } else {
            binding.startTimeTipText.setText("立即开始");
        }
    }

    /**
     * Opens at the current end date, or at today when there is no end, and passes the start date
     * through setCurrentTime. The dialog reports a span in days rather than a date. A span of 10
     * gives the label 持续10天 and an endDate 10 days after the start.
     */
    public final void showEndDatePicker() {
        DialogDateTime endDateTimeDialog = new DialogDateTime(this, 1, 2000, 2050);
        endDateTimeDialog.setDate(StringUtils.equals("-1", endDate) ? DateUtils2.getNowMillis() : DateUtils2.stringToMillis(endDate, DATE_FORMAT_CN))
                .setCurrentTime(DateUtils2.stringToMillis(startDate, DATE_FORMAT_CN))
                .setTitle("结束时间")
                .showPopupWindow();

        endDateTimeDialog.listener = new DialogDateTime.OnDateTimeSelectedListener() {
            @Override
            public void onRangeSelected(int continuedDays) {
                EditHabitActivity.this.continuedDays = continuedDays;
                refreshCount();
                refreshEndDate();
            }
        };
    }

    /**
     * month arrives 1-based and Calendar months are 0-based, so month 3 is set as index 2. The
     * time of day stays at the current clock time, but the date-only format drops it.
     */
    private void updateStartDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        long startTime = calendar.getTimeInMillis();
        startDate = DateUtils2.millisToString(startTime, DATE_FORMAT_CN);
        refreshStartDate();
    }

    /**
     * Each argument updates its field and view only when non-null, so one can change without the
     * other. An empty colour string leaves the shape's colour as it was but is still stored in
     * colorBean.
     */
    public final void applyColorAndIcon(HabitColorApi.ColorBean colorBean, IconApi.Bean iconBean) {

        if (colorBean != null) {
            this.colorBean = colorBean;
            ShapeDrawableBuilder colorShape = binding.iconEditImage.getShapeDrawableBuilder();
            if (!StringUtils.isEmpty(colorBean.getColor())){
                colorShape.setSolidColor(Color.parseColor(colorBean.getColor()));
            }

            if (!StringUtils.isEmpty(colorBean.getBorderColor())){
                colorShape.setStrokeColor(Color.parseColor(colorBean.getBorderColor()));
            }

            colorShape.intoBackground();
        }

        if (iconBean != null) {
            this.iconBean = iconBean;
            ImageLoader.loadConfigured(this, iconBean.getIcon(), binding.habitIcon, 5);
        }
    }

    /**
     * iconDialog is built in initView; the null check covers any call made before that.
     */
    public final void showIconDialog() {
        // 打开编辑图标的对话框
        if (iconDialog == null) {
            iconDialog = new SetHabitIconDialog(this);
        }

        iconDialog.showPopupWindow();
    }

    /**
     * onDateSelected passes the chosen date to updateStartDate, which refreshes the end date and
     * the countdown.
     */
    public final void showStartDatePicker() {
        DialogDateTime startDateTimeDialog = new DialogDateTime(this, 0, 2000, 2050);
        startDateTimeDialog.setDate(DateUtils2.stringToMillis(startDate, DATE_FORMAT_CN))
                .setTitle("开始时间")
                .showPopupWindow();

        startDateTimeDialog.listener = new DialogDateTime.OnDateTimeSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                updateStartDate(year, month, day);
            }
        };
    }

    @Override
    public ActivityEditHabitBinding getViewBinding() {
        return ActivityEditHabitBinding.inflate(getLayoutInflater());
    }


}
