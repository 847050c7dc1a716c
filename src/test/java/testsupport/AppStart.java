/*
 * Starts the app in Robolectric against the local server and prints each screen it reaches. The
 * run launches SplashActivity, accepts its consent dialog, then loops: next() opens whichever
 * activity the app started, and print() lists its visible views and any dialogs it owns. Known
 * screens are pushed forward in the loop (the guide to completion, and login when a phone number
 * is given). The loop ends once the app starts no further screen.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.welcome.GuideActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (not a test: {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false},
 * with {@code -Dphone=13800000000} to log in): the local server, AppApplication from the manifest,
 * SplashActivity and each screen it leads to, printed with its visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The server must be up before the splash runs, because server() sets the API host and
        // proxy properties for the app's requests.
        LocalApp.server();
        // The empty default leaves LoginActivity printed but not filled in.
        String phone = System.getProperty("phone", "");
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        print(activity);
        // The consent dialog: agree.
        ((SplashActivity) activity).permissionDialog.findViewById(R.id.tv_agree).performClick();
        System.out.println("-- agreed to the consent dialog");
        while ((activity = next()) != null) {
            print(activity);
            if (activity instanceof GuideActivity) {
                ViewPager2 pager = activity.findViewById(R.id.vp_guide_pager);
                // Jumps to the last page without smooth scrolling; with 3 pages, getItemCount() -
                // 1 gives index 2.
                pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
                activity.findViewById(R.id.btn_guide_complete).performClick();
                System.out.println("-- guide: last page, complete");
            } else if (activity instanceof LoginActivity && !phone.isEmpty()) {
                LocalApp.enterCode((LoginActivity) activity, phone);
                System.out.println("-- logged in by SMS code as " + phone);
            }
        }
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /** Runs the app until it starts another screen, and opens that screen; null when it starts none. */
    private static Activity next() {
        // nextStarted runs the main looper for up to 1000 rounds of 100 ms app time; a null result
        // ends the loop in start().
        Intent intent = LocalApp.nextStarted();
        if (intent == null) {
            return null;
        }
        try {
            // Builds the class the intent names with that same intent, so the screen sees its
            // extras; setup() takes it through create, start and resume.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        // Lets due work run first, so replies that arrived are already drawn when the views are
        // printed.
        LocalApp.settle();
        System.out.println("== " + activity.getClass().getSimpleName());
        StringBuilder out = new StringBuilder();
        walk(activity.getWindow().getDecorView(), 1, out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            StringBuilder lines = new StringBuilder();
            // ShadowDialog keeps every dialog shown in the sandbox, including those of earlier
            // screens; only dialogs still showing whose context unwraps to this activity are
            // printed.
            if (dialog.isShowing() && ownedBy(dialog.getContext(), activity)) {
                ViewGroup content = dialog.findViewById(android.R.id.content);
                for (int i = 0; i < content.getChildCount(); i++) {
                    walk(content.getChildAt(i), 2, lines);
                }
            }
            // A dialog with nothing printable adds no header line.
            if (lines.length() > 0) {
                out.append("  -- dialog\n").append(lines);
            }
        }
        System.out.print(out);
    }

    private static boolean ownedBy(Context context, Activity activity) {
        // Unwraps ContextWrapper layers until it reaches the activity itself or a base that is not
        // a wrapper.
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    /** Each visible view with an id or a text: class, id name, text; indented by the printed views around it. */
    private static void walk(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int id = view.getId();
        // Only ids with a nonzero top byte come from resources and have entry names; for
        // 0x7f0a0012, id >>> 24 is 0x7f, while generated ids have 0 there.
        String name = id != View.NO_ID && (id >>> 24) != 0 ? " #" + view.getResources().getResourceEntryName(id) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        // An empty text field shows its hint in brackets instead.
        if (text.length() == 0 && view instanceof TextView && ((TextView) view).getHint() != null) {
            text = "[" + ((TextView) view).getHint() + "]";
        }
        // A view with neither an id name nor text is not printed, but its children are still
        // walked at the same depth, so indentation counts only printed ancestors.
        boolean shown = !name.isEmpty() || text.length() > 0;
        if (shown) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(name)
                    .append(text.length() > 0 ? " \"" + text.toString().replace('\n', ' ') + "\"" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }
}
