/*
 * Item click handler for the friend list: it maps the clicked position to that row's user id and
 * passes it to SearchFriendDialog.openHomePage.
 */
package app.friend.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FriendItemClickListener implements OnItemClickListener {

    private final SearchFriendDialog dialog;

    public FriendItemClickListener(SearchFriendDialog dialog) {
        this.dialog = dialog;
    }

    // Rapid repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the dialog's own adapter instead of the adapter argument, so position must be
        // within its current data list.
        this.dialog.openHomePage(this.dialog.adapter.getData().get(position).getId());
    }
}
