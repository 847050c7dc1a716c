/*
 * Receives the habit target list on an IO-scheduler thread and starts one Glide file download per
 * non-null item's icon, each with an ImageLoadListener that knows the item's index. The item's
 * background circle bitmap is drawn from its color right away. WidgetUpdater.onTargetsLoaded
 * counts the load results and refreshes the widgets once that count equals the list size.
 */
package widget;

import android.annotation.SuppressLint;

import app.util.BitmapShaper;

import com.bumptech.glide.RequestBuilder;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;

import java.io.File;
import java.util.List;

public class HabitListConsumer implements io.reactivex.rxjava3.functions.Consumer<List<TargetBean>> {

    public final WidgetUpdater widgetUpdater;
    /**
     * Widget entities are passed through unchanged, so the listener can hand them back for the
     * widget ids.
     */
    public final List entities;

    public HabitListConsumer(WidgetUpdater updater, List entities) {
        this.widgetUpdater = updater;
        this.entities = entities;
    }

    @Override
    @SuppressLint("CheckResult")
    public void accept(List<TargetBean> list) throws Exception {
        try {
            // The context sits behind a weak reference; once it has been collected, nothing is
            // loaded.
            if (WidgetUpdater.contextRef.get() == null) {
                return;
            }
            TargetWidgetFactory.targetList.clear();
            synchronized (this) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        try {
                            // Icons not starting with "http" are treated as paths under a fixed host.
                            // A null icon is passed on as a null model, which Glide reports as a
                            // failed load.
                            String url = list.get(i).getIcon() == null ? null : list.get(i).getIcon().startsWith("http") ? list.get(i).getIcon() : "http://oss.app.example/" + list.get(i).getIcon();
                            RequestBuilder<File> fileRequestBuilder = com.bumptech.glide.Glide.with(WidgetUpdater.contextRef.get())
                                    .asFile();
                            fileRequestBuilder.load(url);
                            fileRequestBuilder.addListener(new ImageLoadListener(this,list,i));
                            // submit() starts the load without a view target; the returned future
                            // is not kept, hence the CheckResult suppression.
                            fileRequestBuilder.submit();

                            list.get(i).setBgBitmap(BitmapShaper.getInstance().createColorCircle(list.get(i).getBgColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
