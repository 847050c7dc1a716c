package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Screens as a phone of 360 × 740 dp shows them ({@link #PHONE}, with native graphics): taps at a
 * control's place, and (with {@code -Dshots=dir}) each view's place printed and a picture written.
 */
public final class Screen {
    public static final String PHONE = "w360dp-h740dp-xhdpi";

    private Screen() {
    }

    /**
     * A finger's tap at the middle of the view: fails when it is 0 px, lies off its window, or the
     * touch there reaches another control.
     */
    public static void touch(View v) {
        LocalApp.settle();
        assertUsable(v);
        View root = v.getRootView();
        int[] at = middle(v);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        Taps.idle();
    }

    /** Fails when the view is hidden, 0 px, off its window, or a touch at its middle reaches another control. */
    public static void assertUsable(View v) {
        String name = name(v);
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is 0 px: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        View root = v.getRootView();
        int[] at = middle(v);
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1],
                at[0] >= 0 && at[1] >= 0 && at[0] < root.getWidth() && at[1] < root.getHeight());
        View hit = target(root, at[0], at[1]);
        assertNotNull("a touch on " + name + " reaches nothing", hit);
        assertTrue("a touch on " + name + " reaches " + name(hit), hit == v || contains(hit, v) || contains(v, hit));
    }

    /**
     * Fails on the first control (a view with a click listener) of the screen or its shown dialogs
     * that is 0 px, off the screen or out of a touch's reach; one in a scrolling list or page
     * that lies past the screen's edge counts as reached by scrolling.
     */
    public static void assertControlsUsable(Activity activity) {
        LocalApp.settle();
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        for (View root : roots) {
            List<View> controls = new ArrayList<>();
            controls(root, controls);
            for (View v : controls) {
                int[] at = middle(v);
                boolean past = at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight();
                if (!(past && scrolls(v) && v.getWidth() > 0 && v.getHeight() > 0)) assertUsable(v);
            }
        }
    }

    private static void controls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)
                    || ((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1)) return true;
        }
        return false;
    }

    /** The window point the view's middle is drawn at, through each view's rotation, scale and translation. */
    private static int[] middle(View v) {
        float[] p = {v.getWidth() / 2f, v.getHeight() / 2f};
        for (View c = v; ; ) {
            c.getMatrix().mapPoints(p);
            p[0] += c.getLeft();
            p[1] += c.getTop();
            if (!(c.getParent() instanceof View)) break;
            c = (View) c.getParent();
            p[0] -= c.getScrollX();
            p[1] -= c.getScrollY();
        }
        return new int[]{(int) p[0], (int) p[1]};
    }

    private static boolean contains(View group, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == group) return true;
        }
        return false;
    }

    /** The view a touch at (x, y) of the given one's own space goes to: the deepest clickable one on top. */
    private static View target(View v, float x, float y) {
        return top(v, x, y, c -> c.isEnabled() && (c.isClickable() || c.isLongClickable()));
    }

    /** The deepest view on top at (x, y) of the given one's own space that the test accepts, or null. */
    private static View top(View v, float x, float y, Predicate<View> test) {
        if (v instanceof ViewGroup) {
            List<View> order = drawOrder((ViewGroup) v);
            for (int i = order.size() - 1; i >= 0; i--) {
                View c = order.get(i);
                float cx = x + v.getScrollX() - c.getLeft() - c.getTranslationX();
                float cy = y + v.getScrollY() - c.getTop() - c.getTranslationY();
                if (c.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()) {
                    View t = top(c, cx, cy, test);
                    if (t != null) return t;
                }
            }
        }
        return test.test(v) ? v : null;
    }

    private static List<View> drawOrder(ViewGroup g) {
        List<View> order = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            int at = order.size();
            while (at > 0 && order.get(at - 1).getZ() > c.getZ()) at--;
            order.add(at, c);
        }
        return order;
    }

    /** The top view that paints something (a background, a picture or a text) at (x, y) of the given one's space. */
    private static View painted(View v, float x, float y) {
        return top(v, x, y, c -> c.getBackground() != null
                || c instanceof ImageView && ((ImageView) c).getDrawable() != null
                || c instanceof TextView && ((TextView) c).getText().length() > 0);
    }

    private static String name(View v) {
        int id = v.getId();
        String name = v.getClass().getSimpleName();
        if (id != View.NO_ID && (id >>> 24) != 0) name += " #" + v.getResources().getResourceEntryName(id);
        return name;
    }

    /**
     * With {@code -Dshots=dir}: prints the activity's views and those of its shown dialogs, each with
     * its place and size in dp and what is wrong with it, and writes a picture of each window.
     */
    public static void look(Activity activity, String title) {
        String dir = System.getProperty("shots");
        if (dir == null) return;
        LocalApp.settle();
        StringBuilder out = new StringBuilder("== " + title + " (" + activity.getClass().getSimpleName() + ")\n");
        View decor = activity.getWindow().getDecorView();
        dump(decor, decor, 1, out);
        picture(decor, new File(dir, title + ".png"));
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || d.getWindow() == null) continue;
            View root = d.getWindow().getDecorView();
            out.append("  -- dialog ").append(d.getClass().getSimpleName()).append('\n');
            dump(root, root, 2, out);
            picture(root, new File(dir, title + "-dialog" + (++n) + ".png"));
        }
        System.out.print(out);
    }

    private static void dump(View root, View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        float dp = v.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        out.append("  ".repeat(depth)).append(name(v)).append(String.format(" [%d,%d %dx%d]",
                Math.round(at[0] / dp), Math.round(at[1] / dp), Math.round(v.getWidth() / dp), Math.round(v.getHeight() / dp)));
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) out.append(" !0px");
        int[] mid = middle(v);
        int cx = mid[0], cy = mid[1];
        if (cx < 0 || cy < 0 || cx >= root.getWidth() || cy >= root.getHeight()) out.append(" !off");
        else if (v.getWidth() > 0 && v.getHeight() > 0) {
            View top = painted(root, cx, cy);
            if (top != null && top != v && !contains(v, top) && !contains(top, v)) out.append(" !under ").append(name(top));
            if (v.hasOnClickListeners()) {
                View hit = target(root, cx, cy);
                if (hit != v && !(hit != null && (contains(v, hit) || contains(hit, v)))) {
                    out.append(" !tap-reaches ").append(hit == null ? "nothing" : name(hit));
                }
            }
        }
        if (v.hasOnClickListeners() && painted(v, v.getWidth() / 2f, v.getHeight() / 2f) == null
                && !(v instanceof ViewGroup && painted(v, 0, 0) != null)) out.append(" !blank");
        if (v instanceof TextView && ((TextView) v).getCurrentTextColor() == Color.TRANSPARENT) out.append(" !clear-text");
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(root, ((ViewGroup) v).getChildAt(i), depth + 1, out);
        }
    }

    private static void picture(View root, File file) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
