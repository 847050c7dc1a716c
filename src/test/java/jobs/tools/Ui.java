package jobs.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.LocalApp;

/** Clicks, lists, popups and server calls for the tool-box jobs' tests. */
final class Ui {
    private Ui() {
    }

    /** A click after the single-click interval of the last one. */
    static void click(View v) {
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        v.performClick();
        LocalApp.waitUntil(() -> true);
    }

    /** Lays the list out and clicks the child view of the row at the position. */
    static void clickRow(RecyclerView list, int position, int childId) {
        click(row(list, position).findViewById(childId));
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, also when the toast shows its own view. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null || t.getView() == null) return text;
        return firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((android.view.ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** The popup shown last (popups are dialogs over the screen). */
    static Dialog popup() {
        return ShadowDialog.getLatestDialog();
    }

    /** Builds the activity that the screen started last. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        LocalApp.waitUntil(() -> true);
        return c.get();
    }
}
