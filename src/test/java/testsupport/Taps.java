package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Taps as a user makes them, past the click debounce, and the lists, toasts, popups and screens they bring up. */
public final class Taps {
    /** The controller of the screen {@link #opened} built last, to pause or stop it. */
    public static ActivityController<?> last;

    private static View lastClicked;

    private Taps() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run for the given time (delayed loads, animations). */
    public static void pass(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Lets app time pass (the main looper runs what falls due) until the condition holds. */
    public static void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            LocalApp.settle();
            idle();
        }
    }

    /** A tap, after the click debounce window: 2 s of app time, and 1 s of wall time when the same view is tapped again. */
    public static void click(View v) {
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
        idle();
    }

    /** Taps the row at a position of a list. */
    public static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** Taps the child view of the row at a position of a list. */
    public static void clickRow(RecyclerView list, int position, int childId) {
        click(row(list, position).findViewById(childId));
    }

    /** The row view at a position of a list once its items arrived, the list laid out at a phone's width. */
    public static View row(RecyclerView list, int position) {
        LocalApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, whether made by text or with a view (as blankj's ToastUtils does). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (t == null || text != null && !text.isEmpty() || t.getView() == null) return text;
        return firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = firstText(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    public static <T> int indexOf(List<T> items, Predicate<T> p) {
        for (int i = 0; i < items.size(); i++) {
            if (p.test(items.get(i))) return i;
        }
        throw new AssertionError("no such item in " + items);
    }

    /** The popup shown last (popups are dialogs over the screen). */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /** The view of the id in the popup shown last that has it. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V shownView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).findViewById(id);
            if (v != null && shown.get(i).isShowing()) return (V) v;
        }
        throw new AssertionError("no popup shows " + id);
    }

    /** The intent of the screen the given one (or the app) starts next, once it comes. */
    public static Intent started(ContextWrapper from, Class<? extends Activity> cls) {
        Intent[] intent = new Intent[1];
        LocalApp.waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Opens the screen the given one (or the app) starts next, as the system would. */
    public static <A extends Activity> A opened(ContextWrapper from, Class<A> cls) {
        ActivityController<A> c = Robolectric.buildActivity(cls, started(from, cls)).setup();
        last = c;
        idle();
        return c.get();
    }
}
