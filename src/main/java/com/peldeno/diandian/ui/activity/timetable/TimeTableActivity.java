/*
 * Shows one timetable as a grid of course slots and a week bar, and sends each edit to the server.
 * The TimeTableInfo passed to start() sets up both views with empty data. Two requests then fill
 * them: the rule JSON, parsed into CourseInfo items, and the course list used by the dialogs. Slot
 * clicks store selectedDay and selectedStart and open the course rule dialog. Its choice is
 * applied to the table's own data list in place, then the whole list is sent back as JSON.
 * Settings and start-date changes are saved first, then applied to the views by attribute code.
 */
package com.peldeno.diandian.ui.activity.timetable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Triple;
import kotlin.Pair;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityTimetableBinding;
import com.peldeno.diandian.http.api.timetable.CourseInfo;
import com.peldeno.diandian.http.api.timetable.CourseListApi;
import com.peldeno.diandian.http.api.timetable.RuleSetApi;
import com.peldeno.diandian.http.api.timetable.TimeTableInfo;
import com.peldeno.diandian.http.api.timetable.TimeTableInfoApi;
import com.peldeno.diandian.http.api.timetable.TimeTableSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.timetable.CourseRuleAdapter;
import com.peldeno.diandian.ui.dialog.DateTimeDialog;
import com.peldeno.diandian.ui.dialog.timetable.CourseRuleDialog;
import com.peldeno.diandian.ui.dialog.timetable.EditCourseListDialog;
import com.peldeno.diandian.ui.dialog.timetable.TimeTableSettingDialog;

import event.TimeTableRefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import slide.TimeSlotAdapter;

import schedule.CourseSchedule;
import schedule.WeekDateUtils;

import log.Logger;

import razerdp.basepopup.BasePopupWindow;

import app.util.CommonHelper;

import calendar.WeekStripView;

import request.HttpRequest;

import callback.HttpCallback2;

import com.hjq.toast.ToastUtils;

import com.google.gson.reflect.TypeToken;

public class TimeTableActivity extends AppActivityVB<ActivityTimetableBinding> {
    //设置默认格子高度
    public static final int DEFAULT_ITEM_HEIGHT = 40;

    /**
     * 86,400,000 ms, which still fits in an int; calculateCurrentWeek divides elapsed milliseconds
     * by it to get whole days.
     */
    public static final int MILLIS_PER_DAY = 1000 * 60 * 60 * 24;

    /**
     * One shared date provider: buildWeekDateProvider changes and returns this same object on each
     * call, so the table's date builder is updated in place.
     */
    public final WeekStripView weekDateProvider = new WeekStripView();
    public TimeTableInfo timeTableInfo;
    public CourseRuleDialog courseRuleDialog;
    /**
     * Slot coordinates of the last click, set by onCourseItemClick or onTimeSlotClick and read by
     * findCourseSlot and applyCourseRule.
     */
    public int selectedDay = 1;
    public int selectedStart = 1;
    /**
     * Week the user is looking at; slot edits that do not cover all weeks apply only to this week.
     */
    public int currentWeek = 1;
    public final Gson gson = new Gson();
    /**
     * Null until loadCourseList succeeds; the dialogs only get deep copies of it.
     */
    public List<CourseInfo> courseList;
    public EditCourseListDialog editCourseDialog;
    public TimeTableSettingDialog settingDialog;
    public DateTimeDialog dateTimeDialog;

    @Override
    public ActivityTimetableBinding createBinding() {
        return ActivityTimetableBinding.inflate(getLayoutInflater());
    }

    //布局由ViewBinding提供
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        setImmersive(true);
    }

    /**
     * Puts the info under the "timeTableInfo" key, which initView reads back with getParcelable; a
     * launch without it fails in initView when getId() is called.
     */
    public static void start(Context context, TimeTableInfo info) {
        Intent intent = new Intent(context, TimeTableActivity.class);
        intent.putExtra("timeTableInfo", info);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        timeTableInfo = (TimeTableInfo) getParcelable("timeTableInfo");
        // Course edits reach this screen as TimeTableRefreshEvent.
        setEventBusEnabled(true);
        setOnClickListener(binding.ivBack, binding.ivSetting, binding.tvWeekTitle);
        // Views are built with empty sources first; the two loads below fill them when their
        // responses arrive, in whichever order they come.
        setupViews();
        loadTimeTableInfo(timeTableInfo.getId());
        loadCourseList();
    }

    /**
     * On success, replaces courseList and pushes fresh copies into whichever of the two course
     * dialogs is open; failures are ignored and the old list is kept.
     */
    public final void loadCourseList() {
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.api(new CourseListApi().setTimetableId(timeTableInfo.getId()));
        httpRequest.request(new HttpCallback2<HttpData<CourseListApi.CourseEntity>>() {
            @Override
            public void onSucceed(HttpData<CourseListApi.CourseEntity> result) {
                if (result != null && result.getData() != null) {
                    courseList = result.getData().getList();
                    updateCourseRuleDialog();
                    updateEditCourseDialog();
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    public final void loadTimeTableInfo(int timetableId) {
        HttpRequest request = new HttpRequest(this);
        request.api(new TimeTableInfoApi().setTimetableId(timetableId));
        request.request(new HttpCallback2<HttpData<TimeTableInfo>>() {
            @Override
            public void onSucceed(HttpData<TimeTableInfo> result) {
                if (result != null && result.getData()!=null){
                    // The rule field is a JSON array of schedule entries; a TypeToken is needed so
                    // Gson keeps the element type instead of producing untyped maps.
                    Type listType = new TypeToken<ArrayList<CourseInfo>>() {
                    }.getType();
                    String rule = result.getData().getRule();
                    List<CourseInfo> list = gson.fromJson(rule, listType);
                    // When parsing gives null, an empty list is used so both views are still reset
                    // instead of keeping stale entries.
                    if (list==null){
                        list=new ArrayList<>();
                    }
                    binding.timetableView.source(list).updateView();
                    binding.weekView.source(list).showView();
                    // This runs after every reload, so the table is moved to the selected week.
                    setWeek(1,currentWeek);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("加载课程表失败," + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Called on the main thread because both reloads touch views in their callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TimeTableRefreshEvent event) {
        loadCourseList();
        loadTimeTableInfo(timeTableInfo.getId());
    }

    /**
     * Deletes every schedule at the clicked slot, whatever its weeks. The pair is (start, day), as
     * built in applyCourseRule, so getFirst is matched to getStart and getSecond to getDay. A
     * ListIterator is used so entries can be removed while looping.
     */
    public final void removeCourseSlot(List<CourseSchedule> courseSchedules, Pair<Integer, Integer> clickPair) {
        if (clickPair == null) return;
        ListIterator<CourseSchedule> iterator = courseSchedules.listIterator();
        while (iterator.hasNext()){
            CourseSchedule schedule = iterator.next();
            if (schedule.getStart() == clickPair.getFirst() && schedule.getDay() == clickPair.getSecond()) {
                iterator.remove();
            }
        }
    }

    /**
     * Only updates a dialog that is open; a closed one gets its copy the next time
     * showCourseRuleDialog runs. The copy keeps dialog edits out of courseList.
     */
    public final void updateCourseRuleDialog() {
        List<CourseInfo> courses = CommonHelper.deepCopy(courseList);
        if (courseRuleDialog != null && courseRuleDialog.isShowing() && courses!=null) {
            courseRuleDialog.setCourses(courses);
        }
    }

    public final void updateEditCourseDialog() {
        List<CourseInfo> courses = CommonHelper.deepCopy(courseList);
        if (editCourseDialog != null && editCourseDialog.isShowing() && courses!=null) {
            editCourseDialog.initData(timeTableInfo.getId(), courses);
        }
    }

    /**
     * Flags coming from TimeTableInfo are ints where 1 means on. Time labels are added only when
     * section times are enabled.
     */
    public final void setupCourseTable() {
        // Slot item clicks, week changes and empty-cell clicks are routed back into this
        // activity's handlers below.
        binding.timetableView.source(new ArrayList<>()).sectionCount(timeTableInfo.getDaySectionNum()).dateBuilder(buildWeekDateProvider(timeTableInfo.getStartTime())).itemHeight(DEFAULT_ITEM_HEIGHT).showWeekends(timeTableInfo.getIsShowWeekend() == 1).showAllWeeks(timeTableInfo.getIsShowAll() == 1).itemClickListener((view, list) -> {
            onCourseItemClick(view,list);
        }).weekChangedListener(week -> {
            updateWeekLabel(week);
        }).flagLayoutClickListener((day, start) -> {
            onTimeSlotClick(day,start);
        }).showView();
        if (timeTableInfo.getIsShowSection() == 1) setTimeSlots();
    }

    public final void setupWeekBar() {
        // currentWeek is set here, before setupCourseTable and the first load, which read it.
        currentWeek = calculateCurrentWeek();
        // The start time is in seconds; multiplying by 1000L turns it into milliseconds as a long,
        // so the int never overflows. The week bar starts hidden, and tapping the week title
        // toggles it.
        binding.weekView.source(new ArrayList<>()).startDate(formatDate(timeTableInfo.getStartTime() * 1000L)).currentWeek(calculateCurrentWeek()).weekCount(timeTableInfo.getWeekNum()).weekItemClickListener((week) -> {
            onWeekSelected(week);
        }).currentWeekClickListener(() -> {
            onCurrentWeekClick();
        }).setShowing(false).showView();
    }

    public final void setupViews() {
        setupWeekBar();
        setupCourseTable();
    }

    public final String formatDate(long timestamp) {
        return TimeUtils.millis2String(timestamp, "MM/dd");
    }

    /**
     * Turns the start timestamp (in seconds) into the list of dates for its week and stores both
     * on the shared weekDateProvider.
     */
    public WeekStripView buildWeekDateProvider(int timestamp) {
        Calendar calendar = Calendar.getInstance();
        long millis = timestamp * 1000L;
        calendar.setTimeInMillis(millis);
        List<String> weekDates = WeekDateUtils.getWeekDates(calendar);
        weekDateProvider.setEndTime(millis);
        weekDateProvider.setDays(weekDates);
        return weekDateProvider;
    }

    private void onCourseItemClick(View v, List<CourseSchedule> list) {
        Logger.d("onItemClick", "scheduleList:" + list);
        // Only the first schedule in the tapped cell is used to set the selected slot.
        CourseSchedule schedule = list.get(0);
        selectedDay = schedule.getDay();
        selectedStart = schedule.getStart();
        showCourseRuleDialog();
    }

    private void onTimeSlotClick(int day, int start) {
        // The empty-cell day is stored plus one, while onCourseItemClick stores getDay()
        // unchanged; findCourseSlot compares selectedDay directly with getDay().
        selectedDay = day + 1;
        selectedStart = start;
        showCourseRuleDialog();
        Logger.d("onFlaglayoutClick", "clickDay:" + selectedDay + ",clickStart:" + selectedStart);
    }

    private void onWeekSelected(int selectedWeek) {
        currentWeek = selectedWeek;
        // Moves the table from the week it is showing to the chosen week; currentWeek is updated
        // first so later edits target that week.
        setWeek(binding.timetableView.getCurrentWeek(),selectedWeek);
    }

    private void onCurrentWeekClick() {
        Logger.d("onFlaglayoutClick", "cur week:" + currentWeek);
        showDateDialog();
    }

    /**
     * Only works when the table's date builder is a WeekStripView. A positive days-left count
     * shows a countdown to the start of term; zero or less shows the week number instead.
     */
    public final void updateWeekLabel(int curWeek) {
        if (binding.timetableView.getDateBuilder() instanceof WeekStripView) {
            long daysLeft = ((WeekStripView) binding.timetableView.getDateBuilder()).getDaysLeft();
            if (daysLeft > 0) {
                binding.tvWeekTitle.setText(String.format(Locale.getDefault(),"距离开学还有%d天",daysLeft));
            } else {
                binding.tvWeekTitle.setText(String.format(Locale.getDefault(),"第%d周",curWeek));
            }
        }
    }

    /**
     * Converts the picked date to seconds and stores it as the new start time. Attribute 5 makes
     * applyTimeTableChange rebuild the dates and week numbers once the save succeeds.
     */
    private void onDateSelected(BasePopupWindow window, String dateStr) {
        window.dismiss();
        long time = TimeUtils.string2Millis(dateStr) / 1000L;
        timeTableInfo.setStartTime((int) time);
        timeTableInfo.setAttribute(5);
        saveTimeTableInfo(timeTableInfo);
    }

    /**
     * A course_id of 0 clears the selected slot, and any other id places that course there. The
     * whole schedule list is then sent to the server as JSON. The views are redrawn after the
     * request succeeds; if it fails, the timetable is reloaded from the server.
     */
    public final void applyCourseRule(boolean isSyncAllWeeks, CourseInfo info) {
        // The table's own list is changed in place, so the views keep their edits before the
        // request returns.
        List<CourseSchedule> dataSource = binding.timetableView.getDataSource();
        Triple<Integer, CourseSchedule, Pair<Integer, Integer>> triple = findCourseSlot(dataSource);
        int indexOfSlot = triple.getFirst();
        CourseSchedule courseSchedule = triple.getSecond();
        Pair<Integer, Integer> clickPair = new Pair<>(selectedStart, selectedDay);
        if (info.getCourse_id() == 0) {
            if (isSyncAllWeeks) {
                removeCourseSlot(dataSource,clickPair);
            } else {
                // Nothing is found in this week, so there is nothing to clear and no request is
                // sent.
                if (indexOfSlot == -1 || currentWeek == 0) return;
                List<Integer> weekList = dataSource.get(indexOfSlot).getWeekList();
                if (weekList.contains(currentWeek)) {
                    // A schedule used only in this week is removed entirely; otherwise only this
                    // week is dropped from its list.
                    if (weekList.size() == 1) {
                        dataSource.remove(indexOfSlot);
                    } else {
                        // The cast to Integer makes List.remove delete by value instead of by
                        // index.
                        weekList.remove((Integer) currentWeek);
                    }
                }
            }
        } else {
            info.setDay(selectedDay);
            info.setStart(selectedStart);
            List<Integer> sourceList = new ArrayList<>();
            if (isSyncAllWeeks) {
                // Everything at this slot is replaced by one schedule covering weeks 1..weekNum;
                // for example, weekNum 3 gives [1, 2, 3].
                removeCourseSlot(dataSource,clickPair);
                int weeksNum = timeTableInfo.getWeekNum();
                for (int i = 0; i < weeksNum; i++) {
                    sourceList.add((i + 1));
                }
            } else {
                if (indexOfSlot != -1) {
                    // The week is taken out of the schedule that held it, so the new one-week
                    // entry below replaces it for this week only.
                    courseSchedule.getWeekList().remove((Integer) currentWeek);
                }
                sourceList.add(currentWeek);
            }
            info.setWeekList(sourceList);
            CourseSchedule schedule = info.getSchedule();
            // Links the schedule to the chosen course by that course's id.
            schedule.setCourse_id(info.getId());
            dataSource.add(schedule);
        }
        String rule = gson.toJson(dataSource);
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.api(new RuleSetApi().setRule(rule).setTimetableId(timeTableInfo.getId()));
        httpRequest.request(new HttpCallback2<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                Logger.log("result:" + result);
                binding.timetableView.data(dataSource).updateView();
                // Starts the date rebuild from week 1 so the table returns to currentWeek after
                // the redraw.
                setWeek(1,currentWeek);
                binding.weekView.data(dataSource).showView().updateView();
            }

            @Override
            public void onFail(Exception e) {
                Logger.log("addTimeTableRule err:" + e);
                ToastUtils.show("修改课程表失败," + e.getLocalizedMessage());
                loadTimeTableInfo(timeTableInfo.getId());
            }
        });
    }

    /**
     * Does nothing until the course list has loaded. The dialog is created once and reused,
     * getting a fresh copy of the courses each time.
     */
    public final void showCourseRuleDialog() {
        List<CourseInfo> courses = CommonHelper.deepCopy(courseList);
        if (courses==null)return;
        if (courseRuleDialog == null) {
            courseRuleDialog = new CourseRuleDialog(this, courses);
        } else {
            courseRuleDialog.setCourses(courses);
        }
        // Choosing a course (or id 0 to clear) closes the dialog and applies it to the selected
        // slot; the other action opens the course list editor.
        courseRuleDialog.setSyncListener(new CourseRuleAdapter.RuleActionListener() {
            @Override
            public void onSyncChanged(boolean isSyncAllWeeks, CourseInfo info) {
                dismissCourseRuleDialog();
                applyCourseRule(isSyncAllWeeks, info);
            }

            @Override
            public void onSyncAction() {
                showEditCourseDialog();
            }
        });
        courseRuleDialog.showPopupWindow();
    }

    public final void dismissCourseRuleDialog() {
        if (courseRuleDialog != null && courseRuleDialog.isShowing()) {
            courseRuleDialog.dismiss();
        }
    }

    /**
     * The attribute code says which setting changed, so only the matching part of the views is
     * refreshed; codes other than 0 to 5 change nothing.
     */
    public final void applyTimeTableChange(TimeTableInfo result) {
        switch (result.getAttribute()) {
            case 1:
                //节
                binding.timetableView.sectionCount(result.getDaySectionNum()).updateSlideView();
                break;
            case 2:
                //星期六日
                binding.timetableView.showWeekends(result.getIsShowWeekend() == 1).updateView();
                break;
            case 0:
                //周
                binding.weekView.weekCount(result.getWeekNum()).showView();
                break;
            case 3:
                //是否显示节次时间
                int isShowSection = result.getIsShowSection();
                if (isShowSection == 1) {
                    setTimeSlots();
                } else {
                    clearCourseTable();
                }
                break;
            case 4:
                binding.timetableView.showAllWeeks(result.getIsShowAll() == 1).updateView();
                break;
            case 5:
                //开学时间,
                binding.timetableView.dateBuilder(buildWeekDateProvider(result.getStartTime())).updateView();
                currentWeek = calculateCurrentWeek();
                // Week 1 is the starting point, as after each reload.
                setWeek(1,calculateCurrentWeek());
                binding.weekView.startDate(formatDate(result.getStartTime() * 1000L)).currentWeek(calculateCurrentWeek()).refreshView();
                updateWeekLabel(calculateCurrentWeek());
                break;
        }
    }

    public void clearCourseTable(){
        // Removing the slide builder clears the time labels beside the rows.
        binding.timetableView.setSlideBuilder(null);
        binding.timetableView.updateSlideView();
    }

    /**
     * The date builder's days are moved from fromWeek to week before the table switches week.
     */
    public final void setWeek(int fromWeek,int week){
        binding.timetableView.getDateBuilder().updateDays(fromWeek,week);
        binding.timetableView.switchWeek(week);
    }

    public void setTimeSlots() {
        // Fixed labels, one per section, each with a start and end time separated by a line break.
        String[] times = new String[]{
                "8:00\n8:40",
                "9:00\n9:40",
                "10:00\n10:40",
                "11:00\n11:40",
                "15:00\n15:40",
                "16:00\n16:40",
                "17:00\n17:40",
                "18:00\n18:40",
                "19:30\n20:10",
                "20:30\n21:10",
                "21:30\n22:10",
                "22:30\n23:10"
        };
        // Assumes the table's slide builder is a TimeSlotAdapter; the labels are set on it and the
        // side column is redrawn.
        TimeSlotAdapter mSection = (TimeSlotAdapter) binding.timetableView.getSlideBuilder();
        mSection.setTimes(times).setTimeTextColor(Color.BLACK);
        binding.timetableView.updateSlideView();
    }

    public final void showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = new TimeTableSettingDialog(this, timeTableInfo);
        } else {
            settingDialog.bindInfo(timeTableInfo);
        }
        settingDialog.showPopupWindow();
        // The listener is replaced on each call. Editing courses closes settings first, and any
        // changed setting is saved to the server.
        settingDialog.setListener(new TimeTableSettingDialog.SettingListener() {
            @Override
            public void onEditCourse() {
                dismissSettingDialog();
                showEditCourseDialog();
            }

            @Override
            public void onInfoChanged(TimeTableInfo tInfo) {
                saveTimeTableInfo(tInfo);
            }
        });
    }

    /**
     * On success the views are updated from the info that was sent, not from the returned data,
     * which is only checked for null.
     */
    public final void saveTimeTableInfo(TimeTableInfo info) {
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.api(new TimeTableSetApi().fromTimeTableInfo(info));
        httpRequest.request(new HttpCallback2<HttpData<TimeTableInfo>>() {
            @Override
            public void onSucceed(HttpData<TimeTableInfo> result) {
                if (result != null && result.getData() != null) {
                    ToastUtils.show("修改课程表成功");
                    applyTimeTableChange(info);
                } else {
                    ToastUtils.show("修改课程表失败");
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("修改课程表失败," + e.getLocalizedMessage());
            }
        });
    }

    public final void dismissSettingDialog() {
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
    }

    /**
     * Like showCourseRuleDialog: it does nothing until courses have loaded, and the one dialog is
     * reused with fresh copies.
     */
    public final void showEditCourseDialog() {
        List<CourseInfo> courses = CommonHelper.deepCopy(courseList);
        if (courses==null)return;
        if (editCourseDialog == null) {
            editCourseDialog = new EditCourseListDialog(this, timeTableInfo.getId(), courses);
        } else {
            editCourseDialog.initData(timeTableInfo.getId(),courses);
        }
        editCourseDialog.showPopupWindow();
    }

    public final void dismissEditCourseDialog() {
        if (editCourseDialog != null && editCourseDialog.isShowing()) {
            editCourseDialog.dismiss();
        }
    }

    public final void showDateDialog() {
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog(getContext());
        }
        // The current start time in seconds is turned into milliseconds so the picker opens on it.
        dateTimeDialog.showAtTime(timeTableInfo.getStartTime() * 1000L);
        dateTimeDialog.showPopupWindow();
        dateTimeDialog.setListener((window, dateStr) -> {
            onDateSelected(window, dateStr);
        });
    }

    public final void dismissDateDialog() {
        if (dateTimeDialog != null && dateTimeDialog.isShowing()) {
            dateTimeDialog.dismiss();
        }
    }

    /**
     * Counts whole days from midnight of a date taken from the start time's week list, using the
     * start time's year, to now. For example, 10 days after gives 1 + 10/7 = 2. Any time before
     * that date gives week 1, as does a missing timetable.
     */
    public final int calculateCurrentWeek() {
        if (timeTableInfo == null) return 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeTableInfo.getStartTime() * 1000L);
        List<String> dates = WeekDateUtils.getWeekDates(calendar);
        // The built string has to match the "yyyy/MM/dd HH:mm:ss" pattern, so the week list
        // entries are read as "MM/dd".
        long startTimeMillis = TimeUtils.string2Millis(String.format(Locale.getDefault(), "%d/%s 00:00:00", calendar.get(Calendar.YEAR), dates.get(1)), "yyyy/MM/dd HH:mm:ss");
        long distance = System.currentTimeMillis() - startTimeMillis;
        int dayOfWeek = (int) (distance / MILLIS_PER_DAY);
        if (dayOfWeek < 0) {
            //未上课的情况
            return 1;
        }
        return 1 + dayOfWeek / 7;
    }

    /**
     * Finds the first schedule at the selected day and start that covers currentWeek. With no
     * match, returns (-1, null, null); with a match, the pair is (start, day).
     */
    public final Triple<Integer, CourseSchedule, Pair<Integer, Integer>> findCourseSlot(List<CourseSchedule> dataSource) {
        int indexOfSlot = -1;
        CourseSchedule courseSchedule = null;
        Pair<Integer, Integer> clickPair = null;
        for (int i = 0, dataSourceSize = dataSource.size(); i < dataSourceSize; i++) {
            CourseSchedule s = dataSource.get(i);
            if (selectedDay == s.getDay() && selectedStart == s.getStart() && s.getWeekList().contains(currentWeek)) {
                indexOfSlot = i;
                courseSchedule = s;
                clickPair = new Pair<>(selectedStart, selectedDay);
                break;
            }
        }
        Triple<Integer, CourseSchedule, Pair<Integer, Integer>> triple = new Triple<>(indexOfSlot, courseSchedule, clickPair);
        Logger.d("getDataSourceTriple","triple:"+triple);
        return triple;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.ivSetting) {
            showSettingDialog();
        } else if (v == binding.tvWeekTitle) {
            if (binding.weekView.isShowing()) {
                binding.weekView.setShowing(false);
                binding.tvWeekTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_down_white), null);
                // When the bar closes, the table is re-synced to the week it is showing, and the
                // bar's current-week marker is refreshed.
                int currentWeek = binding.timetableView.getCurrentWeek();
                setWeek(currentWeek,currentWeek);
                binding.weekView.updateCurrentWeek();
            } else {
                binding.tvWeekTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_up_white), null);
                binding.weekView.setShowing(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes all four popups so none is left showing over a paused activity.
        dismissCourseRuleDialog();
        dismissSettingDialog();
        dismissEditCourseDialog();
        dismissDateDialog();
    }
}
