// Stand-in for gif-drawable's GifDrawable (the served AAR is native-only): shows the GIF's first frame; a started loop completes on the next main-loop turn.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each start() posts one completion to the main looper, which a stop() before that turn cancels;
 * listeners get completions counted from 0. Frames never advance here, unlike gif-drawable.
 */
public class GifDrawable extends BitmapDrawable implements Animatable {

    private final List<AnimationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private int loops;

    /** Throws when the resource cannot be decoded. */
    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) throw new IOException("cannot decode resource " + id);
        return bitmap;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
        handler.post(() -> {
            if (!running) return;
            running = false;
            int loop = loops++;
            for (AnimationListener l : new ArrayList<>(listeners)) l.onAnimationCompleted(loop);
        });
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
