/*
 * A centred popup that shows a short profile card for a social user: avatar with frame, nickname,
 * signature and grade labels, plus a link to that user's home page. It can be filled in two ways.
 * bindListItem shows the list entry's avatar and name at once, then requests the full profile by
 * id and fills in the signature and labels when the response arrives. bindSocialBean fills
 * everything from a profile that is already loaded, without a request. The home link compares the
 * target id with the logged-in user stored in MMKV. It opens either the user's own home page or a
 * friend's page, and dismisses the popup in both cases.
 */
package com.peldeno.diandian.ui.dialog.social;

import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import annotation.SingleClick;

import callback.HttpCallback2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.SocialUserInfoApi;
import com.peldeno.diandian.http.api.circle.SocialUserListApi;
import com.peldeno.diandian.http.api.circle.bean.SocialUserBean;
import com.peldeno.diandian.http.api.circle.bean.SocialUserInfo;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.LabelView;
import com.tencent.mmkv.MMKV;

import razerdp.basepopup.BasePopupWindow;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import app.util.GradeLabelBinder;

public class UserInfoBriefDialog extends BasePopupWindow {

    /**
     * Read once when the popup is built. If no user is stored under this key, the value is null
     * and openHomePage treats every target as another user.
     */
    public final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO",UserInfo.class);
    public final AppCompatActivity activity;

    public final FrameAvatarView avatarView;
    public final TextView nameView;

    public final TextView  briefView;
    public final LabelView labelView;
    public UserInfoBriefDialog(AppCompatActivity activity, SocialUserListApi.Bean.ListDTO dto) {
        super(activity, 0, 0, 0);
        setContentView(R.layout.dialog_user_info_brief);
        setPopupGravity(Gravity.CENTER);
        this.activity = activity;
        avatarView = findViewById(R.id.frameAvatarView);
        nameView = findViewById(R.id.tvUserName);
        labelView = findViewById(R.id.label_view);
        briefView = findViewById(R.id.tvUserBrief);
        // Runs after all views are looked up, because binding writes to them and also starts the
        // network request.
        bindListItem(dto);
    }


    public final void openHomePage(int fromUserId){
        // A match with the logged-in user's id opens the user's own home page, which takes no id.
        // Any other id, or no stored user, opens the friend page for that id.
        if(userInfo!=null&&userInfo.getId()==fromUserId){
            HomePageMeActivity.start(getContext());
            dismiss();
        }else {
            HomePageFriendActivity.start(getContext(),fromUserId);
            dismiss();
        }
    }
    public  void  bindListItem(SocialUserListApi.Bean.ListDTO dto){
        avatarView.setAvatar(dto.getAvatar());
        avatarView.setAvatarFrame(dto.getAvatarFrame());
        // The link is bound to the list entry's id before the request returns, so it works even if
        // the request fails.
        findViewById(R.id.tv_click_home).setOnClickListener(new HomeClickListener(this,dto));
        nameView.setText(dto.getNickname());
        // The request is asynchronous. Until it succeeds, the signature and labels keep whatever
        // the layout shows. On failure, only a toast with the exception message appears.
        new HttpRequest(activity).api(new SocialUserInfoApi().setToUserId(dto.getId())).request(new HttpCallback2<HttpData<SocialUserBean>>() {
            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
            @Override
            public void onSucceed(HttpData<SocialUserBean> result) {
                // A successful response with no data leaves the signature and labels unbound.
                if(result.getData()==null){
                    return;
                }
                SocialUserBean data = result.getData();
                bindBriefAndLabels(data);
            }
        });
    }
    /**
     * Overwrites every field, including the home link's target id, using the profile's own data.
     */
    public  void bindSocialBean(SocialUserBean bean){
        SocialUserInfo info = bean.getSocialUserInfo();
        findViewById(R.id.tv_click_home).setOnClickListener(new InfoClickListener(this,info));
        avatarView.setAvatar(info.getAvatar());
        avatarView.setAvatarFrame(info.getAvatarFrame());
        nameView.setText(info.getNickname());
        bindBriefAndLabels(bean);
    }

    public final void applyLabels(SocialUserBean bean,LabelView labelView) {
        // The target, backlog and study levels are passed in that order for the binder to render
        // as labels.
        GradeLabelBinder.bindGradeLabels(labelView,bean.getTargetLv(),bean.getBacklogLv(),bean.getStudyLv());
    }

    public final void bindBriefAndLabels(SocialUserBean bean) {
        SocialUserInfo socialUserInfo     = bean.getSocialUserInfo();
        // An empty signature shows the placeholder string instead of a blank line.
        if(socialUserInfo.getSignature().isEmpty()){
            briefView.setText(getContext().getString(R.string.empty_signature));
        }else {
            briefView.setText(socialUserInfo.getSignature());
        }
       applyLabels(bean,labelView);
    }

    /**
     * Holds the list entry, so the id it opens is the one from the list data.
     */
    private static class HomeClickListener implements android.view.View.OnClickListener{
        private final UserInfoBriefDialog dialog;
        private final SocialUserListApi.Bean.ListDTO dto;
        public HomeClickListener(UserInfoBriefDialog dialog, SocialUserListApi.Bean.ListDTO dto) {
            this.dialog = dialog;
            this.dto = dto;
        }
        @SingleClick
        @Override
        public void onClick(android.view.View v) {
            dialog.openHomePage(dto.getId());
        }
    }

    /**
     * Same as HomeClickListener, but takes the id from an already loaded profile, as set by
     * bindSocialBean.
     */
    private static class InfoClickListener implements android.view.View.OnClickListener{
        private final UserInfoBriefDialog dialog;
        private final SocialUserInfo info;
        public InfoClickListener(UserInfoBriefDialog dialog, SocialUserInfo info) {
            this.dialog = dialog;
            this.info = info;
        }
        @SingleClick
        @Override
        public void onClick(android.view.View v) {
            dialog.openHomePage(info.getId());
        }
    }
}
