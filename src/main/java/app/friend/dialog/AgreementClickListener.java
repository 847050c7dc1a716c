/*
 * Click handler for the agreement text: it opens a WebActivity from the owning
 * SearchFriendDialog's activity, titled with the given string and loading the island URL from
 * WebUrls.
 */
package app.friend.dialog;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.old.WebActivity;

import app.util.WebUrls;

public class AgreementClickListener implements View.OnClickListener {

    private final SearchFriendDialog dialog;

    public AgreementClickListener(SearchFriendDialog dialog) {
        this.dialog = dialog;
    }

    // Rapid repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onClick(View v) {
        WebActivity.start(this.dialog.getActivity(), "自律岛社区协议", WebUrls.getInstance().getIslandUrl());

    }
}
