/*
 * Handles one icon download for a target list. On success it decodes the downloaded file into a
 * bitmap and stores it on the item at its index. On success or failure it reports to
 * WidgetUpdater.onTargetsLoaded, so the completion count advances either way.
 */
package widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

import com.peldeno.diandian.http.api.habit.bean.TargetBean;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import com.bumptech.glide.load.engine.GlideException;

public class ImageLoadListener implements com.bumptech.glide.request.RequestListener<File> {

    public final HabitListConsumer consumer;
    public final List targets;
    public final int index;

    public ImageLoadListener(HabitListConsumer consumer, List targets, int index) {
        this.consumer = consumer;
        this.targets = targets;
        this.index = index;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        consumer.widgetUpdater.onTargetsLoaded(targets,consumer.entities);
        // Returning false lets Glide carry on with its normal handling of the result.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        try (FileInputStream inputStream = new FileInputStream(resource)) {
            // decodeStream returns null for data it cannot decode, and that null is stored as the
            // icon.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ((TargetBean) targets.get(index)).setIconBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        consumer.widgetUpdater.onTargetsLoaded(targets,consumer.entities);
        return false;
    }
}
