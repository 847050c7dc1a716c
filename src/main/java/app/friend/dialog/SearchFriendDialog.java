/*
 * Bottom-sheet dialog that shows a friend list and lets the user search for users by keyword. The
 * constructor inflates the layout, attaches the RecyclerView to a shared SocialFriendAdapter and
 * wires the close and agreement listeners. bindFriends then fills the initial list and hooks the
 * keyboard search action. A search calls searchFriends, whose HTTP result replaces the adapter
 * rows. Tapping a row goes through openHomePage, which compares the id with the cached user and
 * dismisses the dialog.
 */
package app.friend.dialog;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;

import callback.HttpCallback2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.SocialUserListApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.ui.adapter.social.SocialFriendAdapter;
import com.tencent.mmkv.MMKV;

import config.DialogConfig;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import app.util.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendDialog extends BaseDialog.Builder<SearchFriendDialog> {

    public final AppCompatActivity activity;
    public final SocialFriendAdapter adapter = new SocialFriendAdapter();
    /**
     * Logged-in user, read once from MMKV at construction; if it is null, openHomePage treats
     * every id as another user's.
     */
    public final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
    public final EditText searchEdit;

    public SearchFriendDialog(AppCompatActivity activity, List<SocialUserListApi.Bean.ListDTO> list) {
        super(activity);
        setContentView(R.layout.dialog_search_friend);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.activity = activity;
        // Height is 95 percent of the screen, truncated to an int; a 2000 px screen gives 1900.
        this.setHeight((int) (ScreenUtils2.getScreenHeight(activity) * 0.95));
        RecyclerView recyclerView = findViewById(R.id.rv_friend);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // 获取搜索框
        searchEdit = findViewById(R.id.et_search);
        // 返回
        this.findViewById(R.id.imgClose).setOnClickListener(new CloseClickListener(this));
        // 服务协议
        this.findViewById(R.id.textView).setOnClickListener(new AgreementClickListener(this));
        // Must run after searchEdit is assigned, because bindFriends clears it and attaches the
        // search listener.
        bindFriends(list);

    }

    /**
     * Consumes the search action, including empty input and failures, by returning true; other IME
     * actions return false so default handling continues.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchEdit.getText().toString();
            try {
                if (keyword.isEmpty()) {
                    ToastUtils.show("请输入搜索朋友ID、昵称");
                    return true;
                }
                searchFriends(keyword);
            } catch (Exception e) {
                ToastUtils.show("搜索朋友ID、昵称格式不对");
            }
            return true;
        }
        return false;
    }

    public final void openHomePage(int id) {
        // The user's own id opens the personal home page; any other id, or a null userInfo, opens
        // that friend's page with the id.
        if (this.userInfo != null && this.userInfo.getId() == id) {
            HomePageMeActivity.start(getContext());
            this.dismiss();
        } else {
            HomePageFriendActivity.start(getContext(), id);
            this.dismiss();
        }
    }

    public final void searchFriends(String keyword) {
        new HttpRequest(this.activity)
                .api(new SocialUserListApi().setType(2).setKeyword(keyword))
                .request(new HttpCallback2<HttpData<SocialUserListApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SocialUserListApi.Bean> data) {
                        // Null data or an empty list clears the rows and shows the empty layout
                        // instead of leaving earlier results visible.
                        if (data.getData() == null || data.getData().getList().isEmpty()) {
                            ToastUtils.show("未搜索到岛友");
                            adapter.setList(new ArrayList<>());
                            adapter.setEmptyView(R.layout.layout_empty);
                        } else {
                            List<SocialUserListApi.Bean.ListDTO> list = data.getData().getList();
                            adapter.setList(list);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    public void bindFriends(List<SocialUserListApi.Bean.ListDTO> list) {
        // Clears any earlier keyword so the given list is shown with an empty search box.
        this.searchEdit.setText("");
        adapter.setOnItemClickListener(new FriendItemClickListener(this));
        adapter.setList(list);
        this.searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

}
