package app.friend.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s7.f_2;

public class FriendItemClickListener implements f_2 {

    private final SearchFriendDialog dialog;

    public FriendItemClickListener(SearchFriendDialog dialog) {
        this.dialog = dialog;
    }

    // Rapid repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The entry is looked up in the adapter's data at click time, so the id comes from
        // whichever list is shown now, search results included.
        this.dialog.openHomePage(this.dialog.adapter.getData().get(position).getId());
    }
}
