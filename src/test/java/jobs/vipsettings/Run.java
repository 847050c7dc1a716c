package jobs.vipsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.ConfigCache;

import testsupport.LocalApp;

/** The app started the way a user does: logged in, SplashActivity, then the screens it opens. */
final class Run {
    /** The controller of the screen {@link #next} built last, to pause or stop it. */
    static ActivityController<?> last;

    private Run() {
    }

    /** Logs a new user in, starts SplashActivity and follows it to MainActivity. */
    static MainActivity main(String phone) {
        // A new run of the app reads its config afresh.
        ConfigCache.getInstance().clearCache();
        ConfigCache.getInstance().apkData = null;
        ConfigCache.getInstance().inviteBean = null;
        LocalApp.logIn(phone);
        MMKV.mmkvWithID("SETTING").putBoolean("SHOW_PERMISSION_PAGE_v2", true);
        MMKV.mmkvWithID("SETTING").putInt("OPEN_APP_COUNT", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, MainActivity.class);
    }

    /** The screen the activity started last (waiting for it), built as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] intent = new Intent[1];
        LocalApp.waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent[0]).setup();
        last = c;
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static View lastClicked;

    /** A tap, after the click debounce window (1 s of wall time for one view) has passed. */
    static void click(View v) {
        if (v == lastClicked) {
            try {
                Thread.sleep(1100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        lastClicked = v;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, also when it shows a custom view (utilcode's ToastUtils). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (toast == null || (text != null && !text.isEmpty()) || toast.getView() == null) return text;
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? text : message.getText().toString();
    }

    /** The row view at a position of a list once its items arrived. */
    static View row(RecyclerView rv, int position) {
        LocalApp.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
