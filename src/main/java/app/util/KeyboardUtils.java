/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. hideKeyboard needs a view
 * that is attached, because its window token picks the window. showKeyboard focuses the field
 * first, opens the keyboard 300 ms later, then moves the cursor to the end of the text.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null)
            return;
        manager.isActive();
        // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED stays open.
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboard(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // A new one-shot Timer runs the task on its own background thread. Cancelling it inside
        // the task ends that thread after this single run.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The cursor move is posted to the view so that it runs on the main thread rather
                // than on the timer thread.
                inputManager.showSoftInput(editText, 0);
                // 光标移到最后面
                editText.post(() -> moveCursorToEnd(editText));
            }
        };
        // The 300 ms delay lets the focus request take effect before the keyboard is asked for.
        timer.schedule(timerTask, 300);
    }

    // 光标移到最后面
    private static void moveCursorToEnd(EditText editText) {
        // Setting the selection at the text length puts the caret after the last character; an
        // empty field gives 0.
        editText.setSelection(editText.getText().length());
    }

}
