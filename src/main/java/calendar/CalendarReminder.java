/*
 * Stores reminders in the Android system calendar through the CalendarContract content provider.
 * Everything lives in one local calendar keyed by accountName and ACCOUNT_TYPE_LOCAL;
 * getOrCreateCalendarId finds that calendar or inserts it, and the add and update methods need its
 * id before they write events. An add inserts an event row, optionally with a weekly RRULE built
 * from day codes, then one alert reminder on the new event id; an update changes the event's times
 * and rule and replaces its reminders. Events are tagged by writing reminderTitle or
 * reminderTodoTitle plus a target id into EVENT_LOCATION, and the lookup and delete methods find
 * rows by that tag together with title, description and start time. Results go to an optional
 * Callback, with errors given as one of three ErrorType values.
 */
package calendar;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import log.Logger;

public class CalendarReminder {
    public static final String reminderTitle = "来自点点时光的提醒";
    public static final String reminderTodoTitle = "来自点点时光Todo的提醒";
    /**
     * Content URIs for the calendars, events and reminders tables. They are mutable statics, and
     * each query, insert and delete parses them at call time, so a change takes effect on the next
     * call.
     */
    public static String calendarsUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    public static String remindersUri = "content://com.android.calendar/reminders";
    public static String calendarName = "SampleCalendar";
    /**
     * The account name together with the local account type is the key queryCalendarId filters on;
     * a different accountName makes getOrCreateCalendarId create another calendar instead of
     * reusing the existing one.
     */
    public static String accountName = "calendar.user@mail.example";
    public static String packageName = "com.example.checkin";
    public static String calendarDisplayName = "打卡日历";


    /**
     * 写入账户至系统日历账户表
     *
     * @param context 上下文
     */
    public static long insertCalendar(Context context) {
        // Returns the new calendar's row id parsed from the inserted URI, or -1 when the provider
        // throws or returns null. The calendar is written with owner access and the device's
        // default time zone ID.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse(calendarsUri);
        // The provider lets only a sync adapter create calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER=true with the same account name and local type that go into the
        // row; without these parameters the insert fails.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = null;
        try {
            result = context.getContentResolver().insert(calendarUri, value);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加标准日历提醒事项 主方法
     *
     * @param context             上下文
     * @param content             日历事件标题
     * @param remindBeginTime     提醒开始时间
     * @param remindEndTime       提醒结束时间
     * @param remind_minutes      提前多少分钟提醒 0 准时
     * @param repeat              重复周期
     * @param title               日历事件描述
     * @param targetEndTime       重复打卡的终点日期
     * @param callback            回调
     */
    @SuppressLint("SimpleDateFormat")
    public static void addEventWithReminder(final Context context, @NonNull final String content,
                                            final String title, final long remindBeginTime, final long remindEndTime, final int remind_minutes,
                                            final String repeat, final String targetId, final String mRemindType, final String targetEndTime, Callback callback) {
        // Runs three steps in order, each needing the one before: find or create the calendar,
        // insert the event into it, then insert an alert reminder for the new event id. The first
        // failing step reports its ErrorType and stops, so a reminder failure leaves the event
        // already written. content is passed on as the event TITLE and title as its DESCRIPTION,
        // because of the parameter order of insertRecurringEvent.
        Logger.log("title:" + content + ",description:" + title + ",remindBeginTime:" + remindBeginTime + ",remindEndTime:" + remindEndTime +
                ",remind_minutes:" + remind_minutes + ",repeat:" + repeat + ",targetId:" + targetId + ",targetEndTime:" + targetEndTime);
        // 插入日历
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            if (callback != null) callback.onError(Callback.ErrorType.CALENDAR_ERROR);
            return;
        }
        // 插入日历 结束，获取当前日历到账户中
        // 插入事件
        Uri eventUri = insertRecurringEvent(context, calendarId, content, title, remindBeginTime, remindEndTime,
                targetId, repeat, targetEndTime);
        if (eventUri == null) {
            if (callback != null) callback.onError(Callback.ErrorType.EVENT_ERROR);
            return;
        }
        // 插入事件 结束
        // 插入提醒信息
        String eventId = "" + ContentUris.parseId(eventUri);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.MINUTES, remind_minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri reminderUri = null;
        try {
            reminderUri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null URI covers both a thrown insert and a provider that returned null.
        if (reminderUri == null) {
            if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * 添加标准日历提醒事项 主方法-Todo
     *
     * @param context             上下文
     * @param content             日历事件标题
     * @param remindBeginTime     提醒开始时间
     * @param remindEndTime       提醒结束时间
     * @param remind_minutes      提前多少分钟提醒 0 准时
     * @param repeat              重复周期
     * @param title               日历事件描述
     * @param targetEndTime       重复打卡的终点日期
     * @param callback            回调
     */
    @SuppressLint("SimpleDateFormat")
    public static void addTodoEventWithReminder(final Context context, @NonNull final String content,
                                                final String title, final long remindBeginTime, final long remindEndTime,
                                                final int remind_minutes, final String repeat, final String targetId, final String mRemindType,
                                                final String targetEndTime, Callback callback) {
        // 插入日历
        int calendarId = getOrCreateCalendarId(context);
        // Same three steps and error handling as addEventWithReminder; the only difference is that
        // the event goes through insertTodoRecurringEvent, so it is tagged with reminderTodoTitle
        // and deleteTodoReminderEvents can remove it by that tag.
        if (calendarId < 0) {
            if (callback != null) callback.onError(Callback.ErrorType.CALENDAR_ERROR);
            return;
        }
        // 插入日历 结束，获取当前日历到账户中
        // 插入事件
        Uri eventUri = insertTodoRecurringEvent(context, calendarId, content, title, remindBeginTime,
                remindEndTime, targetId, repeat, targetEndTime);
        if (eventUri == null) {
            if (callback != null) callback.onError(Callback.ErrorType.EVENT_ERROR);
            return;
        }
        // 插入事件 结束
        // 插入提醒信息
        String eventId = "" + ContentUris.parseId(eventUri);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.MINUTES, remind_minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri == null) {
            if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * 获取日历账户id
     *
     * @param context 上下文
     * @return 获取查询失败返回-1
     */
    public static int getOrCreateCalendarId(Context context) {
        //查询账户是否存在
        int oldId = queryCalendarId(context);
        // The lookup comes first so that repeated calls reuse one calendar. After an insert, its
        // own id is only used as a success check; the returned id comes from a second query, which
        // picks the smallest matching _ID if several calendars share the account.
        if (oldId >= 0) {
            return oldId;
        } else {
            // A new calendar is only inserted when the app's own calendar (accountName, local
            // account) is not found.
            long addId = insertCalendar(context);
            //添加后重新查询，获取id
            if (addId >= 0) {
                return queryCalendarId(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 查询日历账户
     *
     * @param context 上下文
     * @return 获取查询失败返回-1
     */
    public static int queryCalendarId(Context context) throws SQLException {
        // Filters the calendars table by accountName and the local account type. -1 stands for a
        // thrown query, a null cursor, no matching row or an error while reading, so callers only
        // test for a negative value.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(calendarsUri), null,
                    CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                    new String[]{accountName, CalendarContract.ACCOUNT_TYPE_LOCAL}, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        if (null == cursor) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }

        try {
            int count = cursor.getCount();
            if (count <= 0) {
                return -1;
            }
            cursor.moveToPosition(count - 1); // put cursor to end position
            // Ids are collected from every row and sorted so the result does not depend on cursor
            // order; for rows with ids 7, 3 and 12 the call returns 3.
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                // If the cursor has no _ID column, getColumnIndex gives -1 and Math.max falls back
                // to column 0.
                int id = cursor.getInt(Math.max(cursor.getColumnIndex(CalendarContract.Calendars._ID), 0));
                ids.add(id);
            }
            // 取最小的账户id
            Collections.sort(ids);
            // This returns the smallest _ID among the app's own calendars (accountName, local account).
            return ids.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            // Runs on every path after the null check, including the early -1 for an empty result,
            // so the cursor is always closed.
            cursor.close();
        }
    }

    /**
     * 删除某个日历提醒
     *
     * @param context 上下文
     * @param title   日历标题
     * @param time    开始时间
     */
    public static void deleteReminderEvent(Context context, String title, String content, long time, Callback callback) {
        // Deletes every event whose location starts with reminderTitle and whose TITLE equals
        // title, DESCRIPTION equals content and DTSTART equals time to the millisecond. An empty
        // title or a null content matches nothing. onSuccess fires once per deleted row, so the
        // callback may be called several times, or not at all when nothing matches or the query
        // throws.
        String calendarEventUri = eventsUri;
        Cursor mCursor = null;
        try {
            // LIKE with a trailing % makes this a prefix match on the tag; the target id after the
            // tag can be anything.
            mCursor = context.getContentResolver().query(Uri.parse(calendarEventUri), null,
                    CalendarContract.Events.EVENT_LOCATION + " LIKE ?", new String[]{reminderTitle + "%"},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == mCursor) {
            return;
        }
        try {
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                // The loop runs getCount() times and only steps with moveToNext, so the first row
                // must already be selected by moveToFirst above.
                for (int i = 0; i < mCursor.getCount(); i++) {
                    String mTitle = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String mContent = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    long mTime = mCursor.getLong(mCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    if (!TextUtils.isEmpty(title) && title.equals(mTitle)
                            && (content != null && content.equals(mContent)) && mTime == time) {
                        int eventId = mCursor.getInt(mCursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventId);
                        // Each match is deleted through the events URI with its _ID appended; a
                        // result of -1 stops the scan with REMIND_ERROR, leaving later matches in
                        // place.
                        int results = context.getContentResolver().delete(deleteUri, null, null);
                        if (results == -1) {
                            if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                            return;
                        }
                        if (callback != null) callback.onSuccess();
                    }
                    mCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Exceptions while reading or deleting are only printed; no callback is sent for them.
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
    }

    /**
     * 删除系统日历中的所有提醒事件
     */
    public static void deleteAllReminderEvents(Context context, Callback callback) {
        // 查询所有事件
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Queries the Instances table, which expands events into occurrences between the two
        // appended millisecond bounds; only events with an occurrence inside that window are seen.
        // The upper bound is a fixed offset past the current time, so it moves with each call.
        ContentUris.appendId(builder, 1640966400000L); // 设置日期范围
        ContentUris.appendId(builder, System.currentTimeMillis() + 31536000000L); // 设置日期范围
        Cursor mCursor = null;
        // success starts true and is cleared on every error path. The finally sends onSuccess once
        // when it is still true, which includes a null cursor or an empty result, so callers get
        // onSuccess even when nothing was deleted.
        boolean success = true;
        try {
            mCursor = context.getContentResolver().query(builder.build(), null, null, null,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");

            if (null == mCursor) {
                return;
            }
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    try {
                        // This local packageName holds the event location and hides the static
                        // field of the same name; Math.max keeps the read on column 0 if the
                        // column is missing.
                        String packageName = mCursor.getString(Math.max(mCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION), 0));
                        Logger.d("deleteCalendarEventRemindAll", "packageName:" + packageName);
                        if (!TextUtils.isEmpty(packageName)) {
                            // A contains test, not a prefix test, so the tag may appear anywhere
                            // in the location.
                            if (packageName.contains(reminderTitle)) {
                                try {
                                    // A recurring event yields one row per occurrence, all with
                                    // the same EVENT_ID; once the first delete removes the event,
                                    // later rows for it delete nothing and the loop goes on.
                                    long event_id = mCursor.getLong(Math.max(mCursor.getColumnIndex(CalendarContract.Instances.EVENT_ID), 0));
                                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), event_id);
                                    int results = context.getContentResolver().delete(deleteUri, null, null);
                                    // The first failed delete or exception reports REMIND_ERROR
                                    // and returns at once; the return still runs finally, which
                                    // closes the cursor but skips onSuccess because success is
                                    // false.
                                    if (results == -1) {
                                        success = false;
                                        if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                                        return;
                                    }
                                } catch (Exception e) {
                                    success = false;
                                    if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                                    return;
                                }
                            }
                        }
                    } catch (CursorIndexOutOfBoundsException e) {
                        // Reading past the end of the cursor is handled the same way as a failed
                        // delete.
                        success = false;
                        if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                        return;
                    }
                    mCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            success = false;
            if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
        } finally {
            if (callback != null && success) callback.onSuccess();
            if (null != mCursor) {
                mCursor.close();
            }
        }
    }

    /**
     * 按开始时间删除提醒事件
     */
    public static void deleteReminderEventByTime(Context context, String title, String content, long time, Callback callback) {
        // The calendar id is needed because queryEventIdByTime only accepts instances of that
        // calendar; the calendar is created here if it does not exist yet.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            if (callback != null) callback.onError(Callback.ErrorType.CALENDAR_ERROR);
            return;
        }
        String calendarEventUri = eventsUri;
        // The window is [time, time + 60,000 ms], which is one minute. The id is found only for an
        // instance whose location starts with reminderTitle and whose calendar is calendarId.
        String eventId = queryEventIdByTime(context, calendarId, time, time + 60 * 1000);

        Cursor mCursor = null;
        try {
            mCursor = context.getContentResolver().query(Uri.parse(calendarEventUri), null,
                    CalendarContract.Events.EVENT_LOCATION + " LIKE ?", new String[]{reminderTitle + "%"},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");

            if (null == mCursor) {
                return;
            }
            // This cursor only checks that at least one reminderTitle event exists; the row
            // deleted is the one found by queryEventIdByTime, not a row of this cursor.
            if (mCursor.getCount() > 0) {
                if (!TextUtils.isEmpty(eventId)) {
                    // Only the first matching instance in the one-minute window is used, and
                    // deleting by its event id removes the whole event. An empty id means nothing
                    // matched, and then no callback is sent at all.
                    Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.valueOf(eventId));
                    long results = context.getContentResolver().delete(deleteUri, null, null);
                    if (results == -1) {
                        if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                        return;
                    }
                    if (callback != null) callback.onSuccess();
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; no callback is sent for them.
            e.printStackTrace();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

    }

    /**
     * 删除一个提醒事件
     */
    public static void deleteReminderEventByTitleAndTime(Context context, String eventTitle, String eventDescription, String eventTime, String location, Callback callback) {
        // 用当天的日期拼接 eventTime 中的时间，换算成时间戳
        String[] dateAndTime = TimeUtils.getNowString().split(" ");
        // The target start is rebuilt from today's date plus the part of eventTime after its first
        // space, so eventTime must contain a space followed by a time. If that part is 08:30:00,
        // the target is today at 08:30:00 as parsed by TimeUtils, and only an event whose DTSTART
        // equals that exact millisecond is deleted.
        String day = dateAndTime[0];
        String time = eventTime.split(" ")[1];
        long targetTime = TimeUtils.string2Date(day + " " + time).getTime();
        // The location must equal reminderTitle followed by location exactly, so only events
        // inserted with the same target id are found. Title and description must also match, and
        // an empty eventTitle or a null eventDescription matches nothing.
        String eventLocation = reminderTitle + location;
        Cursor mCursor = null;
        try {
            mCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, CalendarContract.Events.EVENT_LOCATION + "=?", new String[]{eventLocation},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
            if (null == mCursor) {
                return;
            }
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    String title = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String description = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    long dTStart = mCursor.getLong(mCursor.getColumnIndex(CalendarContract.Events.DTSTART));
                    if (!TextUtils.isEmpty(eventTitle) && eventTitle.equals(title) && (eventDescription != null && eventDescription.equals(description)) && dTStart == targetTime) {
                        int eventId = mCursor.getInt(mCursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), eventId);
                        int results = context.getContentResolver().delete(deleteUri, null, null);
                        if (results == -1) {
                            if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                            return;
                        }
                        // As in deleteReminderEvent, onSuccess is sent once per deleted row, and
                        // there is no callback when nothing matches or an exception is printed.
                        if (callback != null) callback.onSuccess();
                    }
                    mCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != mCursor) {
                mCursor.close();
            }
        }
    }

    /**
     * 删除系统日历中的所有Todo提醒事件
     */
    public static void deleteTodoReminderEvents(Context context, Callback callback) {
        // Unlike deleteAllReminderEvents, both window bounds are fixed constants and an exception
        // on one row is printed while the scan moves on. onSuccess is sent for each matching
        // occurrence row whose delete does not return -1, including later rows of an event already
        // removed, so one recurring event can produce several calls.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, 1640966400000L); // 设置日期范围
        ContentUris.appendId(builder, 2217600000000L); // 设置日期范围
        Cursor mCursor = null;
        try {
            mCursor = context.getContentResolver().query(builder.build(), null, null, null,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");

            if (null == mCursor) {
                return;
            }
            if (mCursor.getCount() > 0) {
                mCursor.moveToFirst();
                for (int i = 0; i < mCursor.getCount(); i++) {
                    try {
                        String packageName = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
                        if (!TextUtils.isEmpty(packageName)) {
                            if (packageName.contains(reminderTodoTitle)) {
                                try {
                                    long event_id = mCursor.getLong(mCursor.getColumnIndex(CalendarContract.Instances.EVENT_ID));
                                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), event_id);
                                    int results = context.getContentResolver().delete(deleteUri, null, null);
                                    if (results == -1) {
                                        if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                                        return;
                                    }
                                    if (callback != null) callback.onSuccess();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (CursorIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    mCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != mCursor) {
                mCursor.close();
            }
        }
    }

    /**
     * 插入一个日历事件
     */
    public static Uri insertRecurringEvent(Context context, long calId, String title, String eventDes, long begin, long end,
                                           String targetId, String subRepeatString, String endRepeatTime) {
        // Builds the event row with raw column names, which equal the CalendarContract.Events
        // constants, and tags it by storing reminderTitle plus targetId as its location. Returns
        // the URI of the new event, or null if the insert throws; callers take the event id from
        // that URI.
        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", eventDes);
        event.put("calendar_id", calId);
        event.put(CalendarContract.Events.EVENT_LOCATION, reminderTitle + targetId);

        event.put("dtstart", begin); //开始时间
        event.put("dtend", end);
        event.put("hasAlarm", 1); // 0 false, 提醒
        // The provider requires an event time zone on insert; the device default is used, as for
        // the calendar.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        // 修改重复周期的rule
        if (!TextUtils.isEmpty(subRepeatString)) {
            // Without a repeat string no RRULE is set and the event happens once. Each
            // comma-separated code from 0 to 6 becomes a weekday, with 0 as Sunday, and any other
            // code becomes MO. For "1,3,5" the builder holds "MO,WE,FR," and the trailing comma is
            // removed below, giving BYDAY=MO,WE,FR.
            String[] repeats = subRepeatString.split(",");
            StringBuilder repeat = new StringBuilder();
            for (String s : repeats) {
                switch (s) {
                    case "0":
                        repeat.append("SU,");
                        break;
                    case "1":
                        repeat.append("MO,");
                        break;
                    case "2":
                        repeat.append("TU,");
                        break;
                    case "3":
                        repeat.append("WE,");
                        break;
                    case "4":
                        repeat.append("TH,");
                        break;
                    case "5":
                        repeat.append("FR,");
                        break;
                    case "6":
                        repeat.append("SA,");
                        break;
                    default:
                        repeat.append("MO,");
                        break;
                }
            }
            if (repeat.length() > 1 && ",".equals(String.valueOf(repeat.charAt(repeat.length() - 1)))) {
                repeat = repeat.deleteCharAt(repeat.length() - 1);
            }
            // One candidate for UNTIL is the end of the day three days after now, formatted as
            // yyyyMMdd in the device time zone.
            Date date = new Date();//获取当前时间
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 3); //把日期往后增加三天
            date = calendar.getTime(); //这个时间就是日期往后推三天的结果
            DateFormat sdfd = new SimpleDateFormat("yyyyMMdd");
            String endMonentString = sdfd.format(date) + "T235959Z";
            // An endRepeatTime in yyyy-MM-dd form becomes yyyyMMdd, so both end strings share one
            // fixed-width pattern and compareTo below orders them as calendar days; a string in
            // any other form would not compare as a date.
            endRepeatTime = endRepeatTime.replaceAll("-", "");
            String end1 = endRepeatTime + "T235959Z";
            // 记录的重复周期的重复日期终点时间的转换
            if (end1.compareTo(endMonentString) <= 0) {
                // 取两个终点中较早的一个
                event.put("rrule", "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=" + repeat + ";UNTIL=" + end1);
            } else {
                event.put("rrule", "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=" + repeat + ";UNTIL=" + endMonentString);
            }
        }

        Uri newEventUri = null;
        try {
            // Any exception from the provider is printed and leaves the result null, which the
            // callers report as EVENT_ERROR.
            newEventUri = context.getContentResolver().insert(Uri.parse(eventsUri), event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newEventUri;
    }

    /**
     * 插入一个日历事件
     */
    public static Uri insertTodoRecurringEvent(Context context, long calId, String title, String eventDes, long begin, long end,
                                               String targetId, String subRepeatString, String endRepeatTime) {
        // Matches insertRecurringEvent except that the location tag is reminderTodoTitle plus
        // targetId. A change to the rule building has to be made in both methods and in
        // updateReminderEvent, which differs slightly in how it treats unknown day codes.
        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", eventDes);
        event.put("calendar_id", calId);
        event.put(CalendarContract.Events.EVENT_LOCATION, reminderTodoTitle + targetId);

        event.put("dtstart", begin);
        event.put("dtend", end);
        event.put("hasAlarm", 1); // 0 false, 提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // 修改重复周期的rule
        if (!TextUtils.isEmpty(subRepeatString)) {
            String[] repeats = subRepeatString.split(",");
            StringBuilder repeat = new StringBuilder();
            for (String s : repeats) {
                switch (s) {
                    case "0":
                        repeat.append("SU,");
                        break;
                    case "1":
                        repeat.append("MO,");
                        break;
                    case "2":
                        repeat.append("TU,");
                        break;
                    case "3":
                        repeat.append("WE,");
                        break;
                    case "4":
                        repeat.append("TH,");
                        break;
                    case "5":
                        repeat.append("FR,");
                        break;
                    case "6":
                        repeat.append("SA,");
                        break;
                    default:
                        repeat.append("MO,");
                        break;
                }
            }
            if (repeat.length() > 1 && ",".equals(String.valueOf(repeat.charAt(repeat.length() - 1)))) {
                repeat = repeat.deleteCharAt(repeat.length() - 1);
            }

            Date date = new Date();//获取当前时间
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 3); //把日期往后增加三天
            date = calendar.getTime(); //这个时间就是日期往后推三天的结果
            DateFormat sdfd = new SimpleDateFormat("yyyyMMdd");
            String endMonentString = sdfd.format(date) + "T235959Z";
            endRepeatTime = endRepeatTime.replaceAll("-", "");
            String end1 = endRepeatTime + "T235959Z";
            // 记录的重复周期的重复日期终点时间的转换
            if (end1.compareTo(endMonentString) <= 0) {
                // 取两个终点中较早的一个
                event.put("rrule", "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=" + repeat + ";UNTIL=" + end1);
            } else {
                event.put("rrule", "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=" + repeat + ";UNTIL=" + endMonentString);
            }
        }

        Uri newEventUri = null;
        try {
            newEventUri = context.getContentResolver().insert(Uri.parse(eventsUri), event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newEventUri;
    }

    /**
     * Expands occurrences between fromTimeValue and toTimeValue and returns the EVENT_ID of the
     * first one whose location starts with reminderTitle and whose calendar is calId. An empty
     * string stands for no match, a null cursor or a thrown query, so callers test it with
     * TextUtils.isEmpty.
     */
    @SuppressLint("Recycle")
    public static String queryEventIdByTime(Context context, long calId, long fromTimeValue, long toTimeValue) {
        // 判断日程是否存在，存在的话获取其id。
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, fromTimeValue);
        ContentUris.appendId(builder, toTimeValue);
        Cursor eventCursor = null;
        try {
            eventCursor = context.getContentResolver().query(builder.build(), null, null, null,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        try {
            if (eventCursor == null || !eventCursor.moveToFirst()) {
                return "";
            }
            String location, calendar_id, event_id;
            do {
                location = eventCursor.getString(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION)));
                calendar_id = eventCursor.getLong(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.CALENDAR_ID))) + "";
                event_id = eventCursor.getString(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.EVENT_ID)));
                // The location must start with reminderTitle, and the calendar id is compared as a
                // number.
                if (location != null && location.startsWith(reminderTitle) && (calId == Long.valueOf(calendar_id))) {
                    return event_id;
                }
            } while (eventCursor.moveToNext()); // 移到当前游标的下一行。
            return "";
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * Finds the event an update should change. It expands occurrences from fromTimeValue to
     * fromTimeValue plus 2,592,000,000 ms (30 days) and returns the first EVENT_ID whose location
     * contains location, whose calendar is calId, whose title and description are equal to the
     * given ones, and whose occurrence start is exactly 86,400,000 ms before fromTimeValue.
     * Returns an empty string when nothing matches or reading throws.
     */
    @SuppressLint("Recycle")
    public static String queryEventId(Context context, String title, String description, long calId, long fromTimeValue, String location) {
        // 判断日程是否存在，存在的话获取其id。
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, fromTimeValue);
        ContentUris.appendId(builder, fromTimeValue + 30 * DateUtils.DAY_IN_MILLIS);
        Cursor eventCursor = null;
        try {
            eventCursor = context.getContentResolver().query(builder.build(), null, null, null,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");
            if (eventCursor == null || !eventCursor.moveToFirst()) {
                return "";
            }
            String locationName, calendar_id, event_id, title_name;
            String description_name;
            do {
                title_name = eventCursor.getString(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.TITLE)));
                description_name = eventCursor.getString(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.DESCRIPTION)));
                calendar_id = eventCursor.getLong(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.CALENDAR_ID))) + "";
                locationName = eventCursor.getString(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION)));
                long begin = eventCursor.getLong(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.DTSTART)));
                event_id = eventCursor.getString(Math.max(0, eventCursor.getColumnIndex(CalendarContract.Instances.EVENT_ID)));
                // 事件开始时间需比查询起点早一天
                if (!TextUtils.isEmpty(locationName) && locationName.contains(location) && (calId == Long.valueOf(calendar_id)) &&
                        title_name.equals(title) && description_name.equals(description) && (begin == fromTimeValue - DateUtils.DAY_IN_MILLIS)) {
                    return event_id;
                }
            } while (eventCursor.moveToNext()); // 移到当前游标的下一行。
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        return "";
    }

    /**
     * 更新提醒事件的时间、重复规则，并重新插入提醒
     */
    public static void updateReminderEvent(Context context, @NonNull final String content, final String title,
                                           final long begin, final long end, final int remindMinutes, final String repeat, final String targetId,
                                           final String endRepeatTime, Callback callback) {
        // 插入日历
        long calId = getOrCreateCalendarId(context);
        // Looks up the event using content as its title, title as its description, begin and
        // targetId, then updates its DTSTART and DTEND and, when repeat is given, its RRULE; with
        // an empty repeat the old rule is kept. The event's reminders are replaced only if at
        // least one row was updated.
        if (calId < 0) {
            if (callback != null) callback.onError(Callback.ErrorType.CALENDAR_ERROR);
            return;
        }

        // 获取日历的eventId
        String eventId = queryEventId(context, content, title, calId, begin, targetId);
        // EVENT_ERROR here covers both a miss and a failed lookup, since queryEventId returns an
        // empty string for each.
        if (TextUtils.isEmpty(eventId)) {
            if (callback != null) callback.onError(Callback.ErrorType.EVENT_ERROR);
            return;
        }
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();

        if (!TextUtils.isEmpty(repeat)) { // 需要重新生成
            // Day codes map as in insertRecurringEvent, but an unknown code is skipped instead of
            // becoming MO; the last character is then removed, so "2,4" gives TU,TH.
            String[] repeats = repeat.split(",");
            StringBuilder rrule = new StringBuilder();
            for (String s : repeats) {
                switch (s) {
                    case "0":
                        rrule.append("SU,");
                        break;
                    case "1":
                        rrule.append("MO,");
                        break;
                    case "2":
                        rrule.append("TU,");
                        break;
                    case "3":
                        rrule.append("WE,");
                        break;
                    case "4":
                        rrule.append("TH,");
                        break;
                    case "5":
                        rrule.append("FR,");
                        break;
                    case "6":
                        rrule.append("SA,");
                        break;
                    default:
                        break;
                }
            }
            rrule = rrule.deleteCharAt(rrule.length() - 1);
            Date date = new Date();//获取当前时间
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 3);//把日期往后增加三天
            date = calendar.getTime();   //这个时间就是日期往后推三天的结果
            DateFormat sdfd = new SimpleDateFormat("yyyyMMdd");
            String endMonentString = sdfd.format(date) + "T235959Z";
            // The end-date string is built as in insertRecurringEvent, so endRepeatTime must be in
            // yyyy-MM-dd form for the comparison below to order days correctly.
            String endTime = endRepeatTime.replaceAll("-", "") + "T235959Z";
            // 记录的重复周期的重复日期终点时间的转换
            if (endTime.compareTo(endMonentString) <= 0) {
                // 取两个终点中较早的一个
                values.put("rrule", "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=" + rrule + ";UNTIL=" + endTime);
            } else {
                values.put("rrule", "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=" + rrule + ";UNTIL=" + endMonentString);
            }
        }

        values.put("dtstart", begin);//开始时间
        values.put("dtend", end);//结束时间

        // The update targets the single event row by its appended id. update returns the number of
        // changed rows, and b stays 0 if the call throws.
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Integer.valueOf(eventId));
        int b = 0;
        try {
            b = cr.update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //更新成功
        if (b > 0) {
            // All reminders of the event are deleted before one new alert is inserted, so after
            // both succeed the event has a single reminder using remindMinutes. A failed delete is
            // only printed, and the insert still runs.
            try {
                cr.delete(Uri.parse(remindersUri), CalendarContract.Reminders.EVENT_ID + "=?", new String[]{eventId});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 插入提醒信息
            ContentValues values2 = new ContentValues();
            values2.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values2.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            values2.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri reminderUri = null;
            try {
                reminderUri = context.getContentResolver().insert(Uri.parse(remindersUri), values2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (reminderUri == null) {
                if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
                return;
            }
            if (callback != null) callback.onSuccess();
        } else {
            // Zero updated rows, including a thrown update, is reported as REMIND_ERROR rather
            // than EVENT_ERROR.
            if (callback != null) callback.onError(Callback.ErrorType.REMIND_ERROR);
        }
    }

    /**
     * Result listener for the add, update and delete methods, each of which checks for a null
     * callback first. Some delete methods call onSuccess once per deleted row, or not at all when
     * nothing matched.
     */
    public interface Callback {
        void onSuccess();

        void onError(ErrorType type);

        /**
         * CALENDAR_ERROR means the calendar could not be found or created. EVENT_ERROR means the
         * event insert failed or the event to update was not found. REMIND_ERROR means a reminder
         * insert, an event update or an event delete failed.
         */
        enum ErrorType {
            CALENDAR_ERROR,
            EVENT_ERROR,
            REMIND_ERROR;
        }
    }
}
