/*
 * Click handler for the dialog's close icon; each click that gets through dismisses the
 * SearchFriendDialog it was built with.
 */
package app.friend.dialog;

import android.view.View;

import annotation.SingleClick;

public class CloseClickListener implements View.OnClickListener {

    private final SearchFriendDialog dialog;

    public CloseClickListener(SearchFriendDialog dialog) {
        this.dialog = dialog;
    }

    // Rapid repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
