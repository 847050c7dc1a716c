/*
 * Supplies the rows of an Android collection widget from a static list of targets that every
 * factory instance shares. Callers fill the list through the static setters. getCount and
 * getViewAt then read it, and each row shows a target's title, icon and background plus a display
 * computed for today's date. Each instance counts itself in onCreate and onDestroy, and the list
 * is emptied when the last one goes away, so callers must refill it after that. Every row carries
 * its position as a click extra.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetShow;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import app.util.BitmapShaper;
import app.util.DateUtils2;
import app.util.TargetShowBuilder;

public class TargetWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /**
     * Shared by every factory instance. setTargets and addTarget fill it, getCount and getViewAt
     * read it, and the onDestroy of the last live instance empties it.
     */
    public static List<TargetBean> targetList = new ArrayList<>();
    /**
     * Counts factories between onCreate and onDestroy, guarded by the class lock, the same lock
     * the static synchronized setters take.
     */
    private static int liveFactories;

    public TargetWidgetFactory(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        synchronized (TargetWidgetFactory.class) {
            liveFactories++;
        }
    }

    @Override
    public void onDataSetChanged() {
        Logger.tag("remoteview").d("数据长度%s", targetList.size());
    }

    @Override
    public void onDestroy() {
        synchronized (TargetWidgetFactory.class) {
            // Decrements first, then clamps at zero so an unmatched onDestroy cannot drive the
            // count negative. With two live factories, the first destroy leaves 1 and keeps the
            // list, and the second reaches 0 and clears it.
            if (--liveFactories <= 0) {
                liveFactories = 0;
                targetList.clear();
            }
        }
    }

    @Override
    public int getCount() {
        return targetList.size();

    }

    /**
     * Replaces the whole list; a null argument leaves it empty rather than throwing.
     */
    public static synchronized void setTargets(List<TargetBean> targets) {
        targetList.clear();
        if (targets == null) return;
        targetList.addAll(targets);
    }

    public static synchronized void addTarget(TargetBean target) {
        if (target == null) return;
        targetList.add(target);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews mView = new RemoteViews(context.getPackageName(), R.layout.item_today_target_widget);
        // This local shadows the static field of the same name.
        List<TargetBean> targetList = TargetWidgetFactory.targetList;
        TargetBean targetBean = null;
        // The bounds check takes the setters' lock because the list can shrink between getCount
        // and this call. An out-of-range position yields a blank row instead of an exception.
        synchronized (TargetWidgetFactory.class) {
            if (targetList != null && position >= 0 && position < targetList.size()) {
                targetBean = targetList.get(position);
            }
        }
        if (targetBean != null) {
            // The display state is built for today's date, formatted as yyyyMMdd.
            TargetShow targetShow = new TargetShowBuilder(targetBean,
                    DateUtils2.formatNow(DateUtils2.getDateFormat("yyyyMMdd"))).toTargetShow();
            // Any failure while filling the views is printed, and the partly filled row is still
            // returned.
            try {
                mView.setTextViewText(R.id.tvHabitName, targetBean.getTitle());
                mView.setImageViewBitmap(R.id.imgIcon, targetBean.getIconBitmap());

                String dataColor = targetShow.getDataColor();
                mView.setImageViewBitmap(R.id.imgBgColor, BitmapShaper.getInstance().createColorCircle(dataColor));
                mView.setTextViewText(R.id.tvData, targetShow.getTitle());
                mView.setImageViewBitmap(R.id.imgBg, targetBean.getBgBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The position is stored even for blank rows, so a click still reports its index.
        Bundle extras = new Bundle();
        extras.putInt("com.peldeno.habit.onItemClick", position);
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        // Make it possible to distinguish the individual on-click
        mView.setOnClickFillInIntent(R.id.widget_item, fillInIntent);
        return mView;
    }

    /**
     * 加载时所需View，这里看自己的需求啦~
     *
     * @return the necessary <code>RemoteViews</code> for the <code>loading</code> item.
     */
    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host widget show its default loading view.
        return null;
    }

    /**
     * 所需View的类型数目
     *
     * @return the number of types of <code>RemoteViews</code> that will be returned by this factory.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
    @Override
    public long getItemId(int position) {
        // Ids are only positions, so a reordered list gives the same id to a different target.
        return position;
    }

    /**
     * @return true if the same id always refers to the same object.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

}
