package calendar;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util.PermissionRequester;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetRemind;
import com.peldeno.diandian.http.api.habit.bean.TargetRule;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.api.todo.TodoBean;

import importance.ImportanceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import log.Logger;

/**
 * 目标/任务提醒调度器。
 */
public class ReminderScheduler {

    /**
     * Computed once when the class loads, as yyyyMMdd, so it does not change after midnight;
     * rescheduleTargetReminders formats the current date itself.
     */
    public static final String TODAY_DATE = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));

    public static void scheduleTargets(FragmentActivity activity, List<TargetBean> targetList) {
        if (targetList == null || targetList.isEmpty()) return;
        // Scheduling runs only inside the callback given to the permission request.
        PermissionRequester.INSTANCE.requestCalendarPermission(activity, () -> scheduleTargetsAsync(activity, targetList));
    }
    public static void scheduleTodos(FragmentActivity activity, List<TodoBean> todoList) {
        if (todoList == null || todoList.isEmpty()) return;
        PermissionRequester.INSTANCE.requestCalendarPermission(activity, () -> scheduleTodosAsync(activity, todoList));
    }

    // ---------- 删除操作 ----------
    public static void deleteReminders(Activity activity, Runnable afterDelete) {
        // afterDelete runs only on success; on error a log line is written and nothing is added.
        CalendarReminder.deleteAllReminderEvents(activity, new CalendarReminder.Callback() {
                    @Override
                    public void onSuccess() {
                        Logger.tag("删除提醒").d("成功");
                        if (afterDelete != null) afterDelete.run();
                    }
                    @Override
                    public void onError(CalendarReminder.Callback.ErrorType error) {
                        Logger.tag("删除提醒").d("失败%s", error);
                    }
                });
    }

    public static void clearReminders(Context activity) {
        CalendarReminder.deleteTodoReminderEvents(activity, new CalendarReminder.Callback() {
                    @Override
                    public void onSuccess() {
                        Logger.tag("删除提醒").d("成功");
                    }
                    @Override
                    public void onError(CalendarReminder.Callback.ErrorType error) {
                        Logger.tag("删除提醒").d("失败%s", error);
                    }
                });
    }

    /**
     * Now plus 30 × 24 × 3,600,000 ms = 2,592,000,000 ms, formatted as yyyy-MM-dd; the long
     * literals keep that product, which is above the int maximum, from overflowing.
     */
    public static String thirtyDaysLater() {
        Date date = TimeUtils.millis2Date(System.currentTimeMillis() + 30L * 24L * 3600000L);
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
    }

    // ---------- 目标提醒 ----------
    public static void addTargetReminders(List<TargetBean> targetList, FragmentActivity activity) {
        // Each remind entry of a switched-on target becomes one event starting today at that
        // entry's time.
        for (int i = 0; i < targetList.size(); i++) {
            TargetBean target = targetList.get(i);
            // A switch of 0 or a null remind list means the target gets no events.
            if (target.getRemindSwitchOn() == 0) continue;
            List<TargetRemind> remindList = target.targetRemindList;
            if (remindList == null) continue;

            for (int j = 0; j < remindList.size(); j++) {
                TargetRemind remind = remindList.get(j);
                String dateStr = remind.getDate();
                // The pattern ends in a space, so the remind string, which the parse below reads
                // as HH:mm:ss, can be appended; for example "08:30:00" becomes today's date
                // followed by " 08:30:00".
                String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd "));
                String remindTime = todayString + dateStr;
                try {
                    TargetRule rule = targetList.get(i).getLastTargetRule();
                    long starTime = TimeUtils.string2Millis(remindTime, "yyyy-MM-dd HH:mm:ss");
                    // Rule type 1 repeats on the rule's weekdays; any other type repeats on all
                    // seven days.
                    String weekDay = rule.getRuleType() == 1 ? rule.getRuleDate() : "0,1,2,3,4,5,6";
                    // Each added event lasts 60,000 ms, one minute. The target id is passed as a
                    // string, and the same thirtyDaysLater value is given for both date arguments.
                    CalendarReminder.addEventWithReminder(activity,
                            targetList.get(i).getTitle(),
                            targetList.get(i).getContent(),
                            starTime,
                            starTime + (60 * 1000),
                            0,
                            weekDay,
                            "" + targetList.get(i).getId(),
                            thirtyDaysLater(),
                            thirtyDaysLater(),
                            new EmptyTargetListener());
                } catch (Exception e) {
                    // Any exception ends the inner loop, so the target's remaining reminders are
                    // skipped; the outer loop still goes on to later targets.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * 先删除全部日历提醒，再添加目标提醒
     */
    public static void deleteAndAddTargets(FragmentActivity activity, List<TargetBean> targetList) {
        // Adding happens inside the delete success callback, so target events are added only after
        // the deletion reports success.
        deleteReminders(activity, () -> addTargetReminders(targetList, activity));
    }

    // ---------- 异步工具 ----------
    public static void scheduleTargetsAsync(FragmentActivity activity, List<TargetBean> targetList) {
        // The whole delete-then-add sequence is submitted to the shared two-thread pool.
        ReminderExecutor.execute(() -> deleteAndAddTargets(activity, targetList));
    }

    public static void addTodoReminders(FragmentActivity activity, List<TodoBean> todoList) {
        // clearReminders returns before its callback runs, and adding does not wait for that
        // callback.
        clearReminders(activity);
        for (int i = 0; i < todoList.size(); i++) {
            TodoBean todoBean = todoList.get(i);
            // A remind time of 0 means no reminder; any other value is multiplied by 1000 into the
            // event's start millis, with the end one minute after.
            if (todoBean.getRemindTime() == 0) continue;
            String priorityText = ImportanceHelper.getPriorityText(todoBean.getPriority());
            try {
                CalendarReminder.addTodoEventWithReminder(activity,
                        todoBean.getTitle(),
                        priorityText,
                        todoBean.getRemindTime() * 1000L,
                        todoBean.getRemindTime() * 1000L + (60 * 1000),
                        0,
                        null,
                        "" + todoList.get(i).getId(),
                        thirtyDaysLater(),
                        thirtyDaysLater(),
                        new EmptyTodoListener());
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public static void scheduleTodosAsync(FragmentActivity activity, List<TodoBean> todoList) {
        // Clearing and adding run together as one task on the shared pool.
        ReminderExecutor.execute(() -> addTodoReminders(activity, todoList));
    }


    /**
     * Updates events to start tomorrow in two separate passes: first the given target if its
     * reminders are on, then the list targets whose snapshot for today has clock status 3. Here an
     * exception skips only the reminder it occurred in. targetList must not be null, because its
     * isEmpty is called unguarded; rescheduleTargets returns earlier when it is null or empty.
     */
    public static void rescheduleTargetReminders(TargetBean targetBean, FragmentActivity activity, List<TargetBean> targetList) {
        // 更新当前目标的提醒
        // A switch value of 0 skips this target only; the list below is still processed.
        if (targetBean != null && targetBean.getTargetRemindList() != null && targetBean.getRemindSwitchOn() != 0) {
            List<TargetRemind> remindList = targetBean.targetRemindList;
            if (remindList == null) return;

            for (int j = 0; j < remindList.size(); j++) {
                TargetRemind remind = remindList.get(j);
                String dateStr = remind.getDate();
                // Tomorrow is now plus one calendar day, formatted with a trailing space so that
                // the remind time can be appended.
                Date date = new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, 1);
                date = calendar.getTime();
                String tomorrow = new SimpleDateFormat("yyyy-MM-dd ").format(date);
                String remindTime = tomorrow + dateStr;
                TargetRule rule = targetBean.getLastTargetRule();
                try {
                    long starTime = TimeUtils.string2Millis(remindTime, "yyyy-MM-dd HH:mm:ss");
                    String weekDay = rule.getRuleType() == 1 ? rule.getRuleDate() : "0,1,2,3,4,5,6";
                    // Updated events last 600 × 1000 = 600,000 ms, ten minutes, which is unlike
                    // the one-minute events that addTargetReminders adds.
                    CalendarReminder.updateReminderEvent(activity,
                            targetBean.getTitle(),
                            targetBean.getContent(),
                            starTime,
                            (starTime + (600 * 1000)),
                            0,
                            weekDay,
                            targetBean.getId() + "",
                            thirtyDaysLater(),
                            new CheckInListener(j));
                } catch (Exception e) {
                    // Unlike the add loops, there is no break here, so the remaining reminders are
                    // still updated.
                    e.printStackTrace();
                }
            }
        }

        // 更新列表中今日快照状态为 3 的目标提醒
        if (!targetList.isEmpty()) {
            // Each target has its own try, so a failure on one target does not stop the others.
            for (int j = 0; j < targetList.size(); j++) {
                try {
                    TargetBean target = targetList.get(j);
                    if (target.getRemindSwitchOn() == 0) continue;
                    // Only targets whose snapshot for the current date has clock status 3 are
                    // moved to tomorrow.
                    TargetSnapshot snapshot = target.getSnapshotById(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd")));
                    List<TargetRemind> remindList = target.targetRemindList;
                    if (remindList == null) continue;
                    // A null snapshot, another clock status, or an empty remind list leaves the
                    // target's events unchanged.
                    if (snapshot != null && snapshot.getClockStatus() == 3 && !remindList.isEmpty()) {
                        for (int k = 0; k < remindList.size(); k++) {
                            TargetRemind remind = remindList.get(k);
                            String dateStr = remind.getDate();
                            Date date = new Date();
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(date);
                            calendar.add(Calendar.DATE, 1);
                            date = calendar.getTime();
                            String tomorrow = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(date);
                            String remindTime = tomorrow + dateStr;
                            try {
                                TargetRule rule = targetList.get(j).getLastTargetRule();
                                // Tomorrow's date comes from the Chinese-locale format above; with
                                // this numeric pattern it joins with the remind string just as in
                                // the first pass.
                                long starTime = TimeUtils.string2Millis(remindTime, "yyyy-MM-dd HH:mm:ss");
                                String weekDay = rule.getRuleType() == 1 ? rule.getRuleDate() : "0,1,2,3,4,5,6";
                                CalendarReminder.updateReminderEvent(activity,
                                        targetList.get(j).getTitle(),
                                        targetList.get(j).getContent(),
                                        starTime,
                                        (starTime + (600 * 1000)),
                                        0,
                                        weekDay,
                                        targetList.get(j).getId() + "",
                                        thirtyDaysLater(),
                                        new DayUpdateListener(k));
                            } catch (Exception e) {
                                // The failure is logged and the loop moves on to the next reminder
                                // of the same target.
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void rescheduleTargetsAsync(TargetBean targetBean, FragmentActivity activity, List<TargetBean> targetList) {
        // Both rescheduling passes run as one task on the shared pool.
        ReminderExecutor.execute(() -> rescheduleTargetReminders(targetBean, activity, targetList));
    }

    public static void rescheduleTargets(FragmentActivity activity, TargetBean targetBean, List<TargetBean> targetList) {
        // If the list is null or empty it returns before permission is requested, so even a
        // non-null targetBean is not rescheduled.
        if (targetList == null || targetList.size() == 0) return;
        PermissionRequester.INSTANCE.requestCalendarPermission(activity, () -> rescheduleTargetsAsync(targetBean, activity, targetList));
    }
}
