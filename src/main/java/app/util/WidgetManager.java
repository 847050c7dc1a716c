/*
 * Renders the app's home-screen widgets and their in-app previews from a widget bean, and keeps
 * time-based text current with self-reposting Runnables on one main-thread Handler. bindWidgetItem
 * and updateWidgetView fill ordinary views (a list holder or a plain view), while updateWidget and
 * buildRemoteWidget build RemoteViews and push them through AppWidgetManager; the rendering paths
 * branch on the bean's tag and type. Each repeating task is stored in one of six maps keyed by
 * bean id or appWidgetId, and the matching cancel method has to run before a view or widget is
 * rebound, or the old loop keeps writing into it. Per-widget entities are persisted in MMKV as
 * JSON under one key per provider class, and refreshWidgets redraws only the live widget ids that
 * have a stored entry. Click targets are PendingIntents whose request code is the appWidgetId, and
 * the activity they open depends on login state and widget kind.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.AppConstants;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.widgets.BigWidgetListActivity;
import com.peldeno.diandian.ui.activity.widgets.ImportantWidgetSetActivity;
import com.peldeno.diandian.ui.activity.widgets.MiddleWidgetListActivity;
import com.peldeno.diandian.ui.activity.widgets.SmallWidgetListActivity;
import com.peldeno.diandian.ui.adapter.widget.TargetWidgetAdapter;
import com.peldeno.diandian.ui.adapter.widget.TodoWidgetAdapter;
import com.peldeno.diandian.ui.widget.BigWidget;
import com.peldeno.diandian.ui.widget.MiddleWidget;
import com.peldeno.diandian.ui.widget.SmallWidget;
import com.peldeno.diandian.ui.widget.target.MyRemoteViewsService;
import com.peldeno.diandian.ui.widget.todo.TodoRemoteViewsService;
import com.tencent.mmkv.MMKV;

import model.BackgroundType;
import event.BigWidgetRefreshEvent;
import event.MiddleWidgetRefreshEvent;
import event.SmallWidgetRefreshEvent;
import log.Logger;
import org.greenrobot.eventbus.EventBus;
import session.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers and refreshAllWidgets go through INSTANCE, so the timer maps and the Handler that
 * matter for cancelling are the ones on that instance; another instance made with the public
 * constructor would keep separate maps.
 */
public class WidgetManager {

    /**
     * Created eagerly when the class is loaded; getInstance just returns it.
     */
    public static final WidgetManager INSTANCE = new WidgetManager();

    public static WidgetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Delay for the per-second countdown loops; the minute value below is 60 × 1000.
     */
    public static final int ONE_SECOND_MS = 1000;
    public static final int ONE_MINUTE_MS = 60000;
    /**
     * 计算当前时间与 timestamp 的间隔文字，type 为 1 时从当前时间算到 timestamp，否则从 timestamp 算到当前时间
     */
    public static String formatInterval(int type, int format, long timestamp) {
        // Type 1 passes (now, timestamp) to DateUtils2.getIntervalText, counting toward a moment;
        // any other type passes (timestamp, now), counting from it. Callers pass the bean's
        // subType as type and a millisecond timestamp.
        if (type == 1) {
            return DateUtils2.getIntervalText(System.currentTimeMillis(), timestamp, format);
        }else {
            return DateUtils2.getIntervalText(timestamp,System.currentTimeMillis(), format);
        }
    }

    /**
     * Maps a provider class to the MMKV key that holds its entities; saveEntity reads it, and
     * refreshAllWidgets repeats the same three strings literally, so a key changed here must also
     * be changed there.
     */
    public static final Map<Class<?>, String> providerKeys = new HashMap<>();
    /**
     * Maps the numeric widget type 1, 2 or 3 to its provider class for refreshWidgetById; any
     * other number gives null.
     */
    public static final Map<Integer, Class<? extends AppWidgetProvider>> providerById = new HashMap<>();
    static {
        providerKeys.put(SmallWidget.class, "SMALL_WIDGET_ID");
        providerKeys.put(MiddleWidget.class, "MIDDLE_WIDGET_ID");
        providerKeys.put(BigWidget.class, "BIG_WIDGET_ID");

        providerById.put(1, SmallWidget.class);
        providerById.put(2, MiddleWidget.class);
        providerById.put(3, BigWidget.class);
    }

    /**
     * Maps a bean's tag to its layout resource; keys run 1 to 16 and getLayoutId supplies a
     * fallback for any other tag.
     */
    public HashMap<Integer, Integer> layoutIds = new HashMap<>();
    /**
     * Icon tables have entries only for tags 1 to 7, the habit styles; other tags fall back to the
     * white icons in getCheckedIcon and getUncheckedIcon.
     */
    public HashMap<Integer, Integer> checkedIcons = new HashMap<>();
    public HashMap<Integer, Integer> uncheckedIcons = new HashMap<>();
    public final Gson gson = new Gson();
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread, where touching
     * TextViews is allowed; all six timer maps post to this one Handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * countdownTasks and minuteTasks hold the loops started by updateWidgetView, keyed by bean id.
     */
    public final Map<Integer, Runnable> countdownTasks = new HashMap<>();
    public final Map<Integer, Runnable> minuteTasks = new HashMap<>();
    /**
     * holderCountdownTasks and holderMinuteTasks hold the loops started by bindWidgetItem, keyed
     * by bean id.
     */
    public final Map<Integer, Runnable> holderCountdownTasks = new HashMap<>();
    public final Map<Integer, Runnable> holderMinuteTasks = new HashMap<>();
    /**
     * remoteCountdownTasks and remoteMinuteTasks hold the loops started by updateWidget, keyed by
     * appWidgetId, and are cleared by cancelRemoteTimers.
     */
    public final Map<Integer, Runnable> remoteCountdownTasks = new HashMap<>();
    public final Map<Integer, Runnable> remoteMinuteTasks = new HashMap<>();

    /**
     * Fills the tag tables; the keys are the tag values that beans carry, so getLayoutId and
     * getStatusIcon resolve a tag through these maps.
     */
    public WidgetManager() {
        layoutIds.put(1, R.layout.layout_widget_habit_small_temp1);//习惯小部件1样式
        layoutIds.put(2, R.layout.layout_widget_habit_small_temp2);//习惯小部件2样式
        layoutIds.put(3, R.layout.layout_widget_habit_small_temp3);//习惯小部件3样式
        layoutIds.put(4, R.layout.layout_widget_habit_small_temp4);//习惯小部件4样式

        layoutIds.put(5, R.layout.layout_widget_habit_middle_temp1);//习惯中部件1样式
        layoutIds.put(6, R.layout.layout_widget_habit_middle_temp2);//习惯中部件2样式
        layoutIds.put(7, R.layout.layout_widget_habit_middle_temp3);//习惯中部件3样式


        layoutIds.put(8, R.layout.layout_widget_important_small_temp1);//重要日期小部件1样式
        layoutIds.put(9, R.layout.layout_widget_important_small_temp2);//重要日期小部件2样式
        layoutIds.put(10, R.layout.layout_widget_important_small_temp3);//重要日期小部件3样式
        layoutIds.put(11, R.layout.layout_widget_important_small_temp4);//重要日期小部件4样式

        layoutIds.put(12, R.layout.layout_widget_important_land_temp1);//重要日期 横向大部件 样式1
        layoutIds.put(13, R.layout.layout_widget_important_land_temp2);//重要日期 横向大部件 样式2 倒计时
        layoutIds.put(14, R.layout.layout_widget_important_land_temp3);//重要日期 横向大部件 样式3

        layoutIds.put(15, R.layout.layout_widget_habit_big);
        layoutIds.put(16, R.layout.layout_widget_todo_big);

        checkedIcons.put(1, R.drawable.icon_widget_checked_white);
        checkedIcons.put(2, R.drawable.icon_widget_checked_green);
        checkedIcons.put(3, R.drawable.icon_widget_checked_white);
        checkedIcons.put(4, R.drawable.icon_widget_checked_blue);

        checkedIcons.put(5, R.drawable.icon_widget_checked_white);
        checkedIcons.put(6, R.drawable.icon_widget_checked_blue);
        checkedIcons.put(7, R.drawable.icon_widget_checked_white);


        uncheckedIcons.put(1, R.drawable.icon_widget_unchecked_white);
        uncheckedIcons.put(2, R.drawable.icon_widget_unchecked_green);
        uncheckedIcons.put(3, R.drawable.icon_widget_unchecked_white);
        uncheckedIcons.put(4, R.drawable.icon_widget_unchecked_blue);

        uncheckedIcons.put(5, R.drawable.icon_widget_unchecked_white);
        uncheckedIcons.put(6, R.drawable.icon_widget_unchecked_blue);
        uncheckedIcons.put(7, R.drawable.icon_widget_unchecked_white);
    }

    /**
     * 取消定时任务并移除引用
     */
    private Runnable removeCallback(Integer id, Runnable runnable) {
        // Removes any pending post of this Runnable; because each loop reposts itself only from
        // inside run, removing it between runs ends the loop.
        handler.removeCallbacks(runnable);
        // Returning null from the remapping function makes computeIfPresent delete the map entry,
        // so a cancelled widget id no longer holds its Runnable; the id argument is unused.
        return null;  // 显式移除引用
    }

    /**
     * Cancels a Runnable stored as a view tag under this key; a missing tag or a tag of another
     * type is ignored.
     */
    private void cancelTagged(View view, int key) {
        Object previous = view.getTag(key);
        if (previous instanceof Runnable) {
            handler.removeCallbacks((Runnable) previous);
        }
    }

    /**
     * 事件透传（子项不处理触摸事件）
     */
    public static boolean passThroughTouch(View view, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view's own touch handling continues
        // and the click listener set on it still fires.
        return false;
    }

    /**
     * Same behaviour as passThroughTouch; nothing in this class refers to it.
     */
    public static boolean passThroughMotion(View view, MotionEvent event) {
        return false;
    }

    public static Handler getHandler(WidgetManager instance) {
        return instance.handler;
    }

    public static void updateHabitIcon(RemoteViews remoteViews,
                                       Context context,
                                       int appWidgetId,
                                       Bitmap bitmap) {
        // Called from the icon bitmap callback in updateWidget; it sends the whole RemoteViews
        // again, so every field already set on it is pushed together with the icon.
        remoteViews.setImageViewBitmap(R.id.habitIcon, bitmap);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
    }

    public final void cancelRemoteTimers(int appWidgetId) {
        // Stops both repeating loops of this widget id and drops their entries; an id with no
        // entries is left untouched.
        remoteCountdownTasks.computeIfPresent(appWidgetId, (id, runnable) -> removeCallback(id, runnable));
        remoteMinuteTasks.computeIfPresent(appWidgetId, (id, runnable) -> removeCallback(id, runnable));
    }

    public void saveEntity(Class<? extends AppWidgetProvider> cls, WidgetEntity bean) {
        // Read-modify-write of the whole map: an entity with an appWidgetId already stored
        // replaces the old one. Gson writes the Integer keys as strings, for example {"42":{...}},
        // which loadEntities parses back into 42.
        String key = providerKeys.get(cls);
        Map<Integer, WidgetEntity> entities = loadEntities(key);
        entities.put(bean.getAppWidgetId(), bean);
        MMKV.defaultMMKV().encode(key, gson.toJson(entities));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindWidgetItem(Context context,
                               BaseViewHolder holder,
                               WidgetMineApi.Bean bean,
                               View.OnClickListener mOnClickListener) {
        // Background comes from a colour when bgType is the colour type and from an image
        // otherwise; when the chosen value is empty nothing is loaded, so the ImageView keeps
        // whatever it showed before, which for a reused holder is the previous item's background.
        ImageView backgroundImg = holder.getView(R.id.backgroundImg);
        if (bean.getBgType() == BackgroundType.COLOR.getType()) {
            if (!StringUtils.isEmpty(bean.getBgColor())) {
                ImageLoader.loadColor(
                        context,
                        BitmapShaper.getInstance().parseColorOrDefault(bean.getBgColor()),
                        backgroundImg,
                        20);
            }
        }else {
            if (!StringUtils.isEmpty(bean.getBgImage())) {
                ImageLoader.loadKeepingDrawable(
                        context,
                        bean.getBgImage(),
                        backgroundImg,
                        20);
            }
        }

        // Tags 15 and 16 show lists read from AppConstants; a new adapter is built on every bind,
        // so the list reflects those shared collections at bind time.
        if (bean.getTag() == 15) {
            //习惯签到大部件
            TargetWidgetAdapter mTargetWidgetAdapter = new TargetWidgetAdapter(context, AppConstants.targetBeans);

            GridView gridView = holder.getView(R.id.gridView);
            TextView tv_no_data = holder.getView(R.id.tv_no_data);
            // An empty list hides the grid with INVISIBLE, which keeps its layout space, and shows
            // the no-data text in its place.
            if (AppConstants.targetBeans.isEmpty()) {
                gridView.setVisibility(View.INVISIBLE);
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                gridView.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.INVISIBLE);
                gridView.setAdapter(mTargetWidgetAdapter);
            }

            View top_view = holder.getView(R.id.top_view);
            top_view.setVisibility(View.VISIBLE);
            // The overlay's touch listener returns false, so the touch is not swallowed and the
            // click reaches mOnClickListener, making the whole card one click target over the
            // list.
            top_view.setOnTouchListener((v, motionEvent) -> WidgetManager.passThroughTouch(v, motionEvent));
            top_view.setOnClickListener(mOnClickListener);
        }else if (bean.getTag() == 16) {
            TodoWidgetAdapter mTodoWidgetAdapter = new TodoWidgetAdapter(context, AppConstants.todoBeans);

            ListView gridView = holder.getView(R.id.gridView);
            TextView tv_no_data = holder.getView(R.id.tv_no_data);
            if (AppConstants.todoBeans.isEmpty()) {
                gridView.setVisibility(View.INVISIBLE);
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                gridView.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.INVISIBLE);
                gridView.setAdapter(mTodoWidgetAdapter);
            }

            View top_view = holder.getView(R.id.top_view);
            top_view.setVisibility(View.VISIBLE);
            top_view.setOnTouchListener((v, motionEvent) -> WidgetManager.passThroughTouch(v, motionEvent));
            top_view.setOnClickListener(mOnClickListener);
        }else {
            // Every other tag is a single-item card; the font colour is parsed once and applied to
            // all its text views below.
            int fontColor = BitmapShaper.getInstance().parseColorOrDefault(bean.getFontColor());
            Runnable runnable2;
            // Stops the loops previously started for this bean id before new ones are posted;
            // without this, two loops would write into the same TextViews.
            runnable2 = holderMinuteTasks.get(bean.getId());
            if (runnable2 != null) {
                handler.removeCallbacks(runnable2);
            }

            Runnable runnable;
            runnable = holderCountdownTasks.get(bean.getId());
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            // The id maps only find loops of the same bean, while the tags find the loops last
            // started on this itemView, which belong to whatever item the reused holder showed
            // before.
            cancelTagged(holder.itemView, R.id.tv_days);
            cancelTagged(holder.itemView, R.id.tv_days_second);

            //---
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_days = holder.getView(R.id.tv_days);
            tv_title.setTextColor(fontColor);
            tv_days.setTextColor(fontColor);
            holder.setTextColor(R.id.tv1, fontColor);
            holder.setTextColor(R.id.tv2, fontColor);


            // Type 1 is a habit card: icon, today's sign status, title and sign count, with no
            // timers; timers from a previous binding were already cancelled above.
            if (bean.getType() == 1) {
                ImageView habitIcon = holder.getView(R.id.habitIcon);
                //Glide
                ImageLoader.loadPlain(
                        context,
                        bean.getTargetIcon(),
                        habitIcon);

                ImageView signStatusImg = holder.getView(R.id.signStatusImg);
                // Status icon depends on tag and sign status; for example tag 2 with status 2
                // gives the green checked icon.
                signStatusImg.setImageResource(WidgetManager.getInstance().getStatusIcon(bean.getTag(), bean.getTargetTodaySignStatus()));

                tv_title.setText(bean.getTargetTitle());
                tv_days.setText(String.valueOf(bean.getTargetSignNum()));
            }else {
                tv_title.setText(bean.getTitle());
                // importantTime is in seconds and is scaled to milliseconds, e.g. 86400 becomes
                // 86400000; the text is set at once so the card does not stay blank until the
                // first minute tick.
                String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 1, bean.getImportantTime() * 1000L);
                tv_days.setText(StringUtils.isEmpty(intervalTime) ? "0" : intervalTime);
                // Captures bean and tv_days and reposts itself every minute until removed from the
                // Handler, recomputing the same format-1 text each time.
                Runnable runnable1 = new Runnable() {
                    @Override
                    public void run() {
                        String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 1, bean.getImportantTime() * 1000L);
                        tv_days.setText(StringUtils.isEmpty(intervalTime) ? "0" : intervalTime);
                        //循环操作
                        handler.postDelayed(this, ONE_MINUTE_MS); // 每分钟调用一次
                    }
                };
                // First tick comes one minute later; the Runnable is stored both in the map and as
                // a tag on itemView so either cancel path above finds it on the next bind.
                handler.postDelayed(runnable1, ONE_MINUTE_MS);
                holderMinuteTasks.put(bean.getId(), runnable1);
                holder.itemView.setTag(R.id.tv_days, runnable1);

                // Tags 9, 12 and 14 also show the date as yyyy.MM.dd; tag 9 keeps the date's
                // colour from its layout instead of the bean's font colour.
                if (bean.getTag() == 9 || bean.getTag() == 12 || bean.getTag() == 14) {
                    TextView tv_date = holder.getView(R.id.tv_date);
                    if (bean.getTag() != 9) {
                        tv_date.setTextColor(fontColor);
                    }
                    tv_date.setText(DateUtils2.formatDate(bean.getImportantTime() * 1000L, "yyyy.MM.dd"));
                }else if (bean.getTag() == 13) {
                    TextView tv_days_day = holder.getView(R.id.tv_days_day);
                    TextView tv_days_hour = holder.getView(R.id.tv_days_hour);
                    TextView tv_days_min = holder.getView(R.id.tv_days_min);
                    TextView tv_days_second = holder.getView(R.id.tv_days_second);

                    tv_days_day.setTextColor(fontColor);
                    tv_days_hour.setTextColor(fontColor);
                    tv_days_min.setTextColor(fontColor);
                    tv_days_second.setTextColor(fontColor);

                    TextView tv_days_title = holder.getView(R.id.tv_days_title);
                    TextView tv_hour_title = holder.getView(R.id.tv_hour_title);
                    TextView tv_min_title = holder.getView(R.id.tv_min_title);
                    TextView tv_second_title = holder.getView(R.id.tv_second_title);

                    tv_days_title.setTextColor(fontColor);
                    tv_hour_title.setTextColor(fontColor);
                    tv_min_title.setTextColor(fontColor);
                    tv_second_title.setTextColor(fontColor);

                    // Reposts every second while format 4 returns a non-empty text other than "0";
                    // the text is split on '-' into day, hour, minute and second. Otherwise all
                    // four fields show 0 and the loop does not repost.
                    Runnable runnable3 = new Runnable() {
                        @Override
                        public void run() {
                            String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 4, bean.getImportantTime() * 1000L);
                            if (!StringUtils.isEmpty(intervalTime) && !"0".equals(intervalTime)) {
                                String[] parts = intervalTime.split("-");
                                tv_days_day.setText(parts[0]);
                                tv_days_hour.setText(parts[1]);
                                tv_days_min.setText(parts[2]);
                                tv_days_second.setText(parts[3]);

                                //循环操作
                                handler.postDelayed(this, ONE_SECOND_MS); // 每秒调用一次
                            } else {
                                tv_days_day.setText("0");
                                tv_days_hour.setText("0");
                                tv_days_min.setText("0");
                                tv_days_second.setText("0");
                            }
                        }
                    };
                    // Until the first tick a second later the four fields keep the text from the
                    // layout; the Runnable is registered under the bean id and as a tag under
                    // R.id.tv_days_second.
                    handler.postDelayed(runnable3, ONE_SECOND_MS);
                    holderCountdownTasks.put(bean.getId(), runnable3);
                    holder.itemView.setTag(R.id.tv_days_second, runnable3);
                }
            }
        }
    }

    /**
     * Same rendering as bindWidgetItem for a plain View found by findViewById; its loops go into
     * minuteTasks and countdownTasks, no view tags are used, and the list tags get no overlay
     * click handling.
     */
    public void updateWidgetView(Context context,
                                 View view,
                                 WidgetMineApi.Bean bean) {
        ImageView backgroundImg = view.findViewById(R.id.backgroundImg);
        if (bean.getBgType() == BackgroundType.COLOR.getType()) {
            if (!StringUtils.isEmpty(bean.getBgColor())) {
                ImageLoader.loadColor(
                        context,
                        BitmapShaper.getInstance().parseColorOrDefault(bean.getBgColor()),
                        backgroundImg,
                        20);
            }
        }else {
            if (!StringUtils.isEmpty(bean.getBgImage())) {
                ImageLoader.loadKeepingDrawable(
                        context,
                        bean.getBgImage(),
                        backgroundImg,
                        20);
            }
        }

        if (bean.getTag() == 15) {
            //习惯签到大部件
            TargetWidgetAdapter mTargetWidgetAdapter = new TargetWidgetAdapter(context, AppConstants.targetBeans);

            GridView gridView = view.findViewById(R.id.gridView);
            TextView tv_no_data = view.findViewById(R.id.tv_no_data);
            if (AppConstants.targetBeans.isEmpty()) {
                gridView.setVisibility(View.INVISIBLE);
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                gridView.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.INVISIBLE);
                gridView.setAdapter(mTargetWidgetAdapter);
            }
        }else if (bean.getTag() == 16) {
            TodoWidgetAdapter mTodoWidgetAdapter = new TodoWidgetAdapter(context, AppConstants.todoBeans);

            ListView gridView = view.findViewById(R.id.gridView);
            TextView tv_no_data = view.findViewById(R.id.tv_no_data);
            if (AppConstants.todoBeans.isEmpty()) {
                gridView.setVisibility(View.INVISIBLE);
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                gridView.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.INVISIBLE);
                gridView.setAdapter(mTodoWidgetAdapter);
            }
        }else {
            int fontColor = BitmapShaper.getInstance().parseColorOrDefault(bean.getFontColor());

            // 安全取消旧定时任务
            cancelTimersFor(bean);

            //---
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_days = view.findViewById(R.id.tv_days);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);

            tv_title.setTextColor(fontColor);
            tv_days.setTextColor(fontColor);
            tv1.setTextColor(fontColor);
            tv2.setTextColor(fontColor);


            if (bean.getType() == 1) {
                ImageView habitIcon = view.findViewById(R.id.habitIcon);
                //Glide
                ImageLoader.loadPlain(
                        context,
                        bean.getTargetIcon(),
                        habitIcon);


                ImageView signStatusImg = view.findViewById(R.id.signStatusImg);
                signStatusImg.setImageResource(WidgetManager.getInstance().getStatusIcon(bean.getTag(), bean.getTargetTodaySignStatus()));

                tv_title.setText(bean.getTargetTitle());
                tv_days.setText(String.valueOf(bean.getTargetSignNum()));
            }else {
                tv_title.setText(bean.getTitle());
                String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 1, bean.getImportantTime() * 1000L);
                tv_days.setText(StringUtils.isEmpty(intervalTime) ? "0" : intervalTime);
                Runnable runnable1 = new Runnable() {
                    @Override
                    public void run() {
                        String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 1, bean.getImportantTime() * 1000L);
                        tv_days.setText(StringUtils.isEmpty(intervalTime) ? "0" : intervalTime);
                        //循环操作
                        handler.postDelayed(this, ONE_MINUTE_MS); // 每分钟调用一次
                    }
                };
                handler.postDelayed(runnable1, ONE_MINUTE_MS);
                // Stored under the bean id so cancelTimersFor or cancelViewTimers can stop it.
                minuteTasks.put(bean.getId(), runnable1);

                if (bean.getTag() == 9 || bean.getTag() == 12 || bean.getTag() == 14) {
                    TextView tv_date = view.findViewById(R.id.tv_date);
                    if (bean.getTag() != 9) {
                        tv_date.setTextColor(fontColor);
                    }
                    tv_date.setText(DateUtils2.formatDate(bean.getImportantTime() * 1000L, "yyyy.MM.dd"));
                }else if (bean.getTag() == 13) {
                    TextView tv_days_day = view.findViewById(R.id.tv_days_day);
                    TextView tv_days_hour = view.findViewById(R.id.tv_days_hour);
                    TextView tv_days_min = view.findViewById(R.id.tv_days_min);
                    TextView tv_days_second = view.findViewById(R.id.tv_days_second);

                    tv_days_day.setTextColor(fontColor);
                    tv_days_hour.setTextColor(fontColor);
                    tv_days_min.setTextColor(fontColor);
                    tv_days_second.setTextColor(fontColor);

                    TextView tv_days_title = view.findViewById(R.id.tv_days_title);
                    TextView tv_hour_title = view.findViewById(R.id.tv_hour_title);
                    TextView tv_min_title = view.findViewById(R.id.tv_min_title);
                    TextView tv_second_title = view.findViewById(R.id.tv_second_title);

                    tv_days_title.setTextColor(fontColor);
                    tv_hour_title.setTextColor(fontColor);
                    tv_min_title.setTextColor(fontColor);
                    tv_second_title.setTextColor(fontColor);

                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 4, bean.getImportantTime() * 1000L);
                            if (!StringUtils.isEmpty(intervalTime) && !"0".equals(intervalTime)) {
                                String[] parts = intervalTime.split("-");
                                tv_days_day.setText(parts[0]);
                                tv_days_hour.setText(parts[1]);
                                tv_days_min.setText(parts[2]);
                                tv_days_second.setText(parts[3]);

                                //循环操作
                                handler.postDelayed(this, ONE_SECOND_MS); // 每秒调用一次
                            } else {
                                tv_days_day.setText("0");
                                tv_days_hour.setText("0");
                                tv_days_min.setText("0");
                                tv_days_second.setText("0");
                            }
                        }
                    };
                    handler.postDelayed(runnable, ONE_SECOND_MS);
                    // Keyed by bean id like the minute loop; a later updateWidgetView for the same
                    // bean cancels it before posting a new one.
                    countdownTasks.put(bean.getId(), runnable);
                }
            }
        }
    }

    public void buildRemoteWidget(Context context,
                                  int tag,
                                  Bitmap backgroundBitmap,
                                  int appWidgetId) {
        // Builds a collection widget backed by a RemoteViewsService; the intent's data is set to
        // its own URI form, which contains the appWidgetId extra, so intents for different widgets
        // differ under Intent.filterEquals and are not treated as one adapter.
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));


        int layout;
        if (tag == 1) {
            intent.setClass(context, MyRemoteViewsService.class);
            layout = R.layout.layout_widget_habit_big;
        }else {
            intent.setClass(context, TodoRemoteViewsService.class);
            layout = R.layout.layout_widget_todo_big;
        }

        // The background bitmap is supplied ready-made by the caller and set before the adapter is
        // bound.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        remoteViews.setImageViewBitmap(
                R.id.backgroundImg,
                backgroundBitmap
        );

        remoteViews.setRemoteAdapter(R.id.gridView, intent);
        // While the adapter reports no items, the collection is hidden and tv_no_data is shown
        // instead.
        remoteViews.setEmptyView(R.id.gridView, R.id.tv_no_data);

        Intent activityIntent = new Intent(
                context,
                MainActivity.class
        );
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        activityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Items of the collection fill in this template. It uses the same requestCode and target
        // class as the click intent below; from API 31 it is mutable so the items' fill-in extras
        // can be merged.
        remoteViews.setPendingIntentTemplate(R.id.gridView,
                PendingIntent.getActivity(context,
                        appWidgetId,
                        activityIntent,
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                                : PendingIntent.FLAG_UPDATE_CURRENT));


        Intent mainIntent = new Intent(
                context,
                MainActivity.class
        );
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        mainIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        remoteViews.setOnClickPendingIntent(
                R.id.parent_view,
                PendingIntent.getActivity(context,
                        appWidgetId,
                        mainIntent,
                        getPendingIntentFlags()));

        // One full update; the items are supplied afterwards by the service named in the adapter
        // intent.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Renders a single-item widget; the old remote loops of this appWidgetId are cancelled first
     * so that only the new bean's loops remain.
     */
    public void updateWidget(Context context,
                             WidgetMineApi.Bean bean,
                             int appWidgetId) {
        cancelRemoteTimers(appWidgetId);
        Intent intent = new Intent();
        Logger.d("install", "updateWidget bean:"+bean);
        // The full bean travels as extra "temp" with refreshType 2; type 1 opens MainActivity and
        // any other type opens ImportantWidgetSetActivity.
        intent.putExtra("temp", bean);
        intent.putExtra("refreshType", 2);
        if (bean.getType() == 1) {
            intent.setClass(context, MainActivity.class);
        }else {
            intent.setClass(context, ImportantWidgetSetActivity.class);
        }
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        );
        // Using the appWidgetId as request code keeps a separate PendingIntent per widget, and
        // FLAG_UPDATE_CURRENT replaces its extras with this bean.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                getPendingIntentFlags()
        );

        // A tag missing from layoutIds falls back to the first landscape important-date layout.
        int layout = WidgetManager.getInstance().getLayoutId(bean.getTag());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        // 绑定点击事件
        remoteViews.setOnClickPendingIntent(R.id.parent_view, pendingIntent);
        int fontColor = BitmapShaper.getInstance().parseColorOrDefault(bean.getFontColor());
        remoteViews.setTextColor(R.id.tv_title, fontColor);
        remoteViews.setTextColor(R.id.tv_days, fontColor);
        remoteViews.setTextColor(R.id.tv1, fontColor);
        remoteViews.setTextColor(R.id.tv2, fontColor);
        // Target size for the background image: a 150dp square, widened to 320dp by 150dp when
        // sizeType is 2.
        Point mSize = new Point(context.getResources().getDimensionPixelOffset(R.dimen.dp_150),
                context.getResources().getDimensionPixelOffset(R.dimen.dp_150));
        if (bean.getSizeType() == 2) {
            mSize.x = context.getResources().getDimensionPixelOffset(R.dimen.dp_320);
        }

        if (bean.getType() == 1) {
            remoteViews.setTextViewText(R.id.tv_title, bean.getTargetTitle());
            remoteViews.setTextViewText(R.id.tv_days, String.valueOf(bean.getTargetSignNum()));
            remoteViews.setImageViewResource(R.id.signStatusImg,
                    WidgetManager.getInstance().getStatusIcon(bean.getTag(),
                            bean.getTargetTodaySignStatus()));
            // The icon loads asynchronously, and its callback sends the whole views again through
            // updateHabitIcon, so the widget may be pushed several times during one update.
            BitmapShaper.instance.loadAsRoundedPng(
                    context,
                    bean.getTargetIcon(),
                    resource -> updateHabitIcon(remoteViews, context, appWidgetId, resource));

            // A non-empty colour produces a bitmap sized by sizeType and an immediate push; when
            // an image is also set, its load callback later replaces this background.
            if (!StringUtils.isEmpty(bean.getBgColor())) {
                Bitmap bg = BitmapShaper.instance.createColorBitmap(context,
                        bean.getSizeType(),
                        bean.getBgColor());
                remoteViews.setImageViewBitmap(
                        R.id.backgroundImg,
                        bg
                );
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            }

            if (!StringUtils.isEmpty(bean.getBgImage())) {
                // The target is bound to the same RemoteViews object and widget id that the
                // listener updates.
                final AppWidgetTarget target = new AppWidgetTarget(
                        context,
                        R.id.backgroundImg,
                        remoteViews,
                        new int[]{appWidgetId});
                ImageLoader.loadIntoTargetSized(
                        context,
                        bean.getBgImage(),
                        target,
                        mSize,
                        20,
                        new RequestListener<Bitmap>() {
                    //已获取图片资源的代码写在这里 resource
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                     DataSource dataSource, boolean isFirstResource) {
                        Logger.print("currentThread:" + Thread.currentThread().getName());

                        // The listener rounds the bitmap and pushes it; returning false lets Glide
                        // also hand the resource to the target afterwards.
                        Bitmap rounded = BitmapShaper.getInstance().toRoundedBitmap(resource);
                        remoteViews.setImageViewBitmap(R.id.backgroundImg, rounded);
                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);

                        return false;
                    }

                    //异常或获取图片失败的代码写在这里
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     Target<Bitmap> target, boolean isFirstResource) {
                        // In the habit branch a failed image load pushes nothing.
                        return false;
                    }
                });
            }
        }else {
            // Any type other than 1 is an important-date card whose days text is computed at once
            // and then refreshed every minute.
            remoteViews.setTextViewText(R.id.tv_title, bean.getTitle());
            String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 1, bean.getImportantTime() * 1000L);
            remoteViews.setTextViewText(R.id.tv_days, StringUtils.isEmpty(intervalTime) ? "0" : intervalTime);
            // Mutates the shared RemoteViews and sends a full update each minute, so everything
            // already set on it, background bitmap included, is sent again.
            final Runnable minuteRunnable = new Runnable() {
                @Override
                public void run() {
                    String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 1, bean.getImportantTime() * 1000L);
                    remoteViews.setTextViewText(R.id.tv_days, StringUtils.isEmpty(intervalTime) ? "0" : intervalTime);
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                    //循环操作
                    handler.postDelayed(this, ONE_MINUTE_MS); // 每分钟调用一次
                }
            };
            handler.postDelayed(minuteRunnable, ONE_MINUTE_MS);
            // Keyed by appWidgetId, so cancelRemoteTimers for this widget stops it.
            remoteMinuteTasks.put(appWidgetId, minuteRunnable);
            // Same date rule as the view paths: tags 9, 12 and 14 show yyyy.MM.dd, and tag 9 keeps
            // its layout's date colour.
            if (bean.getTag() == 9 || bean.getTag() == 12 || bean.getTag() == 14) {
                if (bean.getTag() != 9) {
                    remoteViews.setTextColor(R.id.tv_date, fontColor);
                }
                remoteViews.setTextViewText(R.id.tv_date, DateUtils2.formatDate(bean.getImportantTime() * 1000L, "yyyy.MM.dd"));
            }else if (bean.getTag() == 13) {
                remoteViews.setTextColor(R.id.tv_days_day, fontColor);
                remoteViews.setTextColor(R.id.tv_days_hour, fontColor);
                remoteViews.setTextColor(R.id.tv_days_min, fontColor);
                remoteViews.setTextColor(R.id.tv_days_second, fontColor);

                remoteViews.setTextColor(R.id.tv_days_title, fontColor);
                remoteViews.setTextColor(R.id.tv_hour_title, fontColor);
                remoteViews.setTextColor(R.id.tv_min_title, fontColor);
                remoteViews.setTextColor(R.id.tv_second_title, fontColor);

                final Runnable countdownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Logger.print("currentThread:" + Thread.currentThread().getName());
                        String intervalTime = WidgetManager.formatInterval(bean.getSubType(), 4, bean.getImportantTime() * 1000L);
                        Logger.d("intervalTime", "widget intervalTime: " + intervalTime);


                        if (!StringUtils.isEmpty(intervalTime) && !"0".equals(intervalTime)) {
                            // Format 4 is split on '-' and indexed 0 to 3 as day, hour, minute and
                            // second, so the text must have at least four dash-separated fields.
                            // The loop reposts itself only on this branch. Once the text is "0" or
                            // fails StringUtils.isEmpty, all four fields are zeroed and the countdown stops for
                            // good.
                            String[] parts = intervalTime.split("-");
                            // Each tick builds fresh RemoteViews holding only the four texts and
                            // sends them with partiallyUpdateAppWidget, so the layout and bitmap
                            // are not resent every second and the rest of the widget keeps its
                            // last full state.
                            RemoteViews countdownViews = new RemoteViews(context.getPackageName(), layout);
                            countdownViews.setTextViewText(R.id.tv_days_day, parts[0]);
                            countdownViews.setTextViewText(R.id.tv_days_hour, parts[1]);
                            countdownViews.setTextViewText(R.id.tv_days_min, parts[2]);
                            countdownViews.setTextViewText(R.id.tv_days_second, parts[3]);
                            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, countdownViews);

                            //循环操作
                            handler.postDelayed(this, ONE_SECOND_MS); // 每秒调用一次
                        } else {
                            // The final branch writes zeros into the shared RemoteViews, so the
                            // later per-minute full pushes keep showing zeros.
                            remoteViews.setTextViewText(R.id.tv_days_day, "0");
                            remoteViews.setTextViewText(R.id.tv_days_hour, "0");
                            remoteViews.setTextViewText(R.id.tv_days_min, "0");
                            remoteViews.setTextViewText(R.id.tv_days_second, "0");
                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                        }
                    }
                };
                // First countdown tick one second from now; stored so cancelRemoteTimers for this
                // widget can stop it.
                handler.postDelayed(countdownRunnable, ONE_SECOND_MS);
                remoteCountdownTasks.put(appWidgetId, countdownRunnable);

            }

            // The first push happens here when a colour is set, or with no background when neither
            // colour nor image is set; with only an image, the first push waits for the load
            // callback.
            if (!StringUtils.isEmpty(bean.getBgColor())) {
                Bitmap bg = BitmapShaper.instance.createColorBitmap(context,
                        bean.getSizeType(),
                        bean.getBgColor());
                remoteViews.setImageViewBitmap(
                        R.id.backgroundImg,
                        bg
                );
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            } else if (StringUtils.isEmpty(bean.getBgImage())) {
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
            }

            if (!StringUtils.isEmpty(bean.getBgImage())) {
                final AppWidgetTarget target = new AppWidgetTarget(
                        context,
                        R.id.backgroundImg,
                        remoteViews,
                        new int[]{appWidgetId});
                ImageLoader.loadIntoTargetSized(
                        context,
                        bean.getBgImage(),
                        target,
                        mSize,
                        20,
                        new RequestListener<Bitmap>() {
                            //已获取图片资源的代码写在这里 resource
                            @Override
                            public boolean onResourceReady(Bitmap resource,
                                             Object model,
                                             Target<Bitmap> target,
                                             DataSource dataSource,
                                             boolean isFirstResource) {
                                Bitmap rounded = BitmapShaper.getInstance().toRoundedBitmap(resource);
                                remoteViews.setImageViewBitmap(R.id.backgroundImg, rounded);
                                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                                return false;
                            }

                            //异常或获取图片失败的代码写在这里
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                             Target<Bitmap> target, boolean isFirstResource) {
                                // On failure the views are still pushed without the image, so
                                // title and days appear anyway.
                                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
                                return false;
                            }
                        });
            }
        }
    }

    /**
     * From API 31 a PendingIntent must declare mutability, so this one is immutable there; earlier
     * versions get only FLAG_UPDATE_CURRENT.
     */
    public final int getPendingIntentFlags() {
        return  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * 根据登录状态设置点击后跳转的页面，已登录时保存小部件信息，返回默认布局
     */
    public final Integer configureWidgetIntent(Context context,
                                          Class<? extends AppWidgetProvider> clazz,
                                          Intent intent,
                                          WidgetEntity bean) {
        // userId 0 is treated as logged out: the intent opens LoginActivity and nothing is saved.
        // For example SmallWidget with userId 0 gives LoginActivity and the default small layout.
        int userId = UserSession.getUserId();
        Logger.print("initializeWidgetView userId:"+userId+", appWidgetId:"+bean.getAppWidgetId());

        int layoutId;
        if (clazz == SmallWidget.class) {
            layoutId = R.layout.layout_widget_default_small;
            if (userId == 0) {
                intent.setClass(context, LoginActivity.class);
            } else {
                intent.setClass(context, SmallWidgetListActivity.class);

                WidgetManager.getInstance().saveEntity(clazz, bean);
            }
        } else if (clazz == MiddleWidget.class) {
            layoutId = R.layout.layout_widget_default_middle;
            if (userId == 0) {
                intent.setClass(context, LoginActivity.class);
            } else {
                intent.setClass(context, MiddleWidgetListActivity.class);
                WidgetManager.getInstance().saveEntity(clazz, bean);
            }
        } else {
            layoutId = R.layout.layout_widget_default_big;
            if (userId == 0) {
                intent.setClass(context, LoginActivity.class);
            } else {
                intent.setClass(context, BigWidgetListActivity.class);
                WidgetManager.getInstance().saveEntity(clazz, bean);
            }
        }
        // The default layout for the class is returned whether or not the user is logged in.
        return layoutId;
    }

    /**
     * Tags without an entry, such as 9, fall back to the white checked icon.
     */
    public final int getCheckedIcon(int key) {
        Integer value = checkedIcons.get(key);
        if (value == null) {
            return R.drawable.icon_widget_checked_white;
        }
        return value;
    }

    public int getStatusIcon(int tag, int targetTodaySignStatus) {
        // Status 2 selects the checked icon and every other value the unchecked one.
        if (targetTodaySignStatus == 2) {
            return getCheckedIcon(tag);
        }
        return getUncheckedIcon(tag);
    }

    public final int getUncheckedIcon(int key) {
        Integer value = uncheckedIcons.get(key);
        if (value == null) {
            return R.drawable.icon_widget_unchecked_white;
        }
        return value;
    }

    /**
     * For example tag 13 gives the land_temp2 layout, while an unmapped tag such as 20 gives
     * land_temp1.
     */
    public int getLayoutId(int key) {
        Integer value = layoutIds.get(key);
        if (value == null) {
            return R.layout.layout_widget_important_land_temp1;
        }
        return value;
    }

    public Map<Integer, WidgetEntity> loadEntities(String key) {
        // A missing key yields the default "", so the result is an empty map; a new map is
        // returned on every call, so callers may modify it before saving.
        String entityJson = MMKV.defaultMMKV().decodeString(key, "");
        if (StringUtils.isEmpty(entityJson)) {
            return new HashMap<>();
        }
        Map<Integer, WidgetEntity> entities = new HashMap<>();
        // Each entry is decoded separately and its string key parsed as an int; a non-numeric key
        // makes Integer.parseInt throw NumberFormatException.
        JsonObject map = gson.fromJson(entityJson, JsonObject.class);
        for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
            WidgetEntity bean = gson.fromJson(entry.getValue(), WidgetEntity.class);
            entities.put(Integer.parseInt(entry.getKey()), bean);
        }
        return entities;
    }

    /**
     * Types 1 to 3 resolve to a provider; any other type passes null, which configureWidgetIntent
     * handles as the big branch.
     */
    public void refreshWidgetById(Context context, int id, int type) {
        refreshWidget(context, id, providerById.get(type));
    }
    /**
     * Resets a widget to its default preview layout: remote loops are cancelled and a bare entity
     * holding only the id is saved when logged in, replacing any stored entity for that id.
     */
    public void refreshWidget(Context context, int appWidgetId, Class<? extends AppWidgetProvider> clazz) {
        cancelRemoteTimers(appWidgetId);
        Intent intent = new Intent();
        WidgetEntity bean = new WidgetEntity();
        bean.setAppWidgetId(appWidgetId);
        int layout = configureWidgetIntent(context, clazz, intent, bean);
        // Added after configureWidgetIntent has set the target class, so the activity receives the
        // widget id whichever class was chosen.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        );
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                getPendingIntentFlags()
        );

        // In the default layouts the click is bound to iv_preview rather than parent_view.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        // 绑定点击事件
        remoteViews.setOnClickPendingIntent(R.id.iv_preview, pendingIntent);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
    }

    public void refreshWidgets(Context context, Class<? extends AppWidgetProvider> clazz, Map<Integer, WidgetEntity> entities) {

        // Null or empty input returns without touching any widget.
        if (entities == null|| entities.isEmpty()) return;

        ComponentName name = new ComponentName(context, clazz);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Only ids the system still reports are visited, and ids without a stored entity are
        // skipped; stored entries for widgets no longer placed are not visited.
        int[] appWidgetIds = manager.getAppWidgetIds(name);
        for (int id : appWidgetIds) { // 更新所有实例
            WidgetEntity bean = entities.get(id);
            if (bean != null) {
                refreshWidget(context, id, clazz);
            }
        }
    }

    public void startService(Class<? extends Service> clazz) {
        // Starts the service only when ServiceUtils does not report one of that class name
        // running.
        if (ServiceUtils.isServiceRunning(clazz.getName())) return;
        ServiceUtils.startService(clazz);
    }


    /**
     * The three widget refresh events are posted in this fixed order: small, middle, big.
     */
    public void postStartupEvents() {
        EventBus.getDefault().post(new SmallWidgetRefreshEvent());
        EventBus.getDefault().post(new MiddleWidgetRefreshEvent());
        EventBus.getDefault().post(new BigWidgetRefreshEvent());
    }

    public void refreshAllWidgets(Context context) {
        // These keys match the providerKeys values; each map is then paired with its provider
        // class below.
        Map<Integer, WidgetEntity> entities = INSTANCE.loadEntities("SMALL_WIDGET_ID");
        Map<Integer, WidgetEntity> entities2 = INSTANCE.loadEntities("MIDDLE_WIDGET_ID");
        Map<Integer, WidgetEntity> entities3 = INSTANCE.loadEntities("BIG_WIDGET_ID");
        INSTANCE.refreshWidgets(context, SmallWidget.class, entities);
        INSTANCE.refreshWidgets(context, MiddleWidget.class, entities2);
        INSTANCE.refreshWidgets(context, BigWidget.class, entities3);
    }

    /**
     * Removes the pending posts but keeps the entries; the tagged Runnables are the same objects
     * as these map values, so they stop too.
     */
    public void cancelHolderTimers() {
        for (Runnable runnable : holderMinuteTasks.values()) {
            handler.removeCallbacks(runnable);
        }

        for (Runnable runnable : holderCountdownTasks.values()) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Covers only the maps used by updateWidgetView; holder and remote loops of the same id keep
     * running.
     */
    public final void cancelTimersFor(WidgetMineApi.Bean bean) {
        Runnable runnable2;
        runnable2 = minuteTasks.get(bean.getId());
        if (runnable2 != null) {
            handler.removeCallbacks(runnable2);
        }

        Runnable runnable;
        runnable = countdownTasks.get(bean.getId());
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Stops every loop started by updateWidgetView while leaving the map entries in place; a later
     * removeCallbacks on them has no effect.
     */
    public void cancelViewTimers() {
        for (Runnable runnable : minuteTasks.values()) {
            handler.removeCallbacks(runnable);
        }

        for (Runnable runnable : countdownTasks.values()) {
            handler.removeCallbacks(runnable);
        }
    }
}
