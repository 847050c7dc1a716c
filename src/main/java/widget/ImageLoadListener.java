package widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import c4.p_2;

import com.peldeno.diandian.http.api.habit.bean.TargetBean;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import k3.q_2;

/**
 * Listener for one item's icon download. Both outcomes call onTargetsLoaded exactly once so the
 * count can reach the list size.
 */
public class ImageLoadListener implements b4.h_2<File> {

    public final HabitListConsumer consumer;
    public final List targets;
    public final int index;

    public ImageLoadListener(HabitListConsumer consumer, List targets, int index) {
        this.consumer = consumer;
        this.targets = targets;
        this.index = index;
    }

    @Override
    public boolean b(@Nullable q_2 e, Object model, p_2<File> target, boolean isFirstResource) {
        consumer.widgetUpdater.onTargetsLoaded(targets,consumer.entities);
        return false;
    }

    @Override
    public boolean a(File resource, Object model, p_2<File> target, i3.a_2 dataSource, boolean isFirstResource) {
        // A decode error is only logged. The callback below still counts this item.
        try (FileInputStream inputStream = new FileInputStream(resource)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ((TargetBean) targets.get(index)).setIconBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        consumer.widgetUpdater.onTargetsLoaded(targets,consumer.entities);
        return false;
    }
}
