/*
 * Binds the social message list, one row per message entity, and holds the actions its listeners
 * call back into. convert fills in the name, VIP styling and avatar, then picks the right-hand
 * button by item type. The button is hidden for likes and unknown types, a follow toggle for
 * follows, and a reply button for comments. Avatar, follow and reply listeners call openProfile,
 * updateFollowText and showReplyDialog here. One reply dialog is shared by all rows and is
 * dismissed by ReplyCallback.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.MessageApi;
import com.peldeno.diandian.http.api.circle.RemarkApi;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.dialog.social.SendTextDialog;
import com.peldeno.diandian.widget.FrameAvatarView;

import request.HttpRequest;

public class MessageAdapter extends BaseQuickAdapter<MessageApi.Bean.MessageEntity, BaseViewHolder> {

    public final AppCompatActivity activity;
    /**
     * Created on the first reply and reused after that. ReplyCallback dismisses it without a null
     * check, which holds because sendReply is reached only through this dialog's callback.
     */
    public SendTextDialog replyDialog;

    public MessageAdapter(AppCompatActivity activity) {
        super(R.layout.item_msg);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageApi.Bean.MessageEntity model) {
        holder.setText(R.id.tv_user_name, model.getNickname());
        // VIP flag 1 gets a fixed name color and the badge. Any other value resets both, so a
        // recycled row does not keep an earlier VIP style.
        if (model.getIsVip()==1){
            holder.setTextColor(R.id.tv_user_name, Color.parseColor("#F774B7"));
            holder.setVisible(R.id.iv_vip,true);
        }else {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(getContext(), R.color.common_text_color));
            holder.setVisible(R.id.iv_vip,false);
        }
        TextView rightView = holder.getView(R.id.tv_right);
        FrameAvatarView avatarView = holder.getView(R.id.frameAvatarView);
        avatarView.setAvatar(model.getAvatar());
        avatarView.setAvatarFrame(model.getAvatarFrame());

        // 设置头像点击事件
        avatarView.setOnClickListener(new AvatarClickListener(MessageAdapter.this,model));
        // Example: type 2 with isFans 0 shows an unselected button with the follow-back label.
        // Type 3 shows the comment text and a reply button. Type 1 and any other type hide the
        // button.
        switch (model.getItemType()) {
            case 1:
                rightView.setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_user_content, R.string.like_tip);
                break;
            case 2:
                rightView.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_user_content, R.string.concern_tip);
                updateFollowText(model.getIsFans(), rightView);
                bindFollowClick(model, rightView);
                break;
            case 3:
                holder.setText(R.id.tv_user_content, String.format("评论了你：%s", model.getContent()));
                // Cleared because a recycled row may still be selected from an earlier follow
                // binding.
                rightView.setSelected(false);
                rightView.setVisibility(View.VISIBLE);
                rightView.setText(R.string.replay);
                rightView.setOnClickListener(new ReplyClickListener(MessageAdapter.this,model));
                break;
            default:
                rightView.setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_user_content, R.string.give_tip);
                break;
        }

    }

    public final void bindFollowClick(MessageApi.Bean.MessageEntity model, TextView view) {
        view.setOnClickListener(new FollowClickListener(MessageAdapter.this,model,view));
    }

    /**
     * 开启资料
     */
    public final void openProfile(MessageApi.Bean.MessageEntity model) {
        // Opens the profile of the entity's to-user id, the same id that the follow request
        // targets.
        int fromUserId = model.getToUserId();
        HomePageFriendActivity.start(getContext(), fromUserId);
    }

    public final void showReplyDialog(MessageApi.Bean.MessageEntity model) {
        String hint = "回复 " + model.getNickname();
        if (replyDialog == null) {
            replyDialog = new SendTextDialog(getContext(), hint, false);
        } else {
            replyDialog.setTextOrHint(hint, false);
        }
        // The callback is replaced on each call, so the shared dialog replies to the row tapped
        // last.
        replyDialog.show();
        replyDialog.setCallback(content -> sendReply(model, content));
    }
    private void sendReply(MessageApi.Bean.MessageEntity model, String content) {
        // Posts the reply as a remark on the message's object with type 99. ReplyCallback closes
        // the dialog on either outcome.
        new HttpRequest(activity)
                .api(new RemarkApi()
                        .setObjId(model.getObjId())
                        .setType(99)
                        .setContent(content))
                .request(new ReplyCallback(MessageAdapter.this));
    }

    public final void updateFollowText(int status, TextView followBtn) {
        // Status 0 shows an unselected button with the follow-back label. Any other value shows a
        // selected button with the cancel-follow label.
        if (status == 0) {
            followBtn.setSelected(false);
            followBtn.setText("回关");
        } else {
            followBtn.setSelected(true);
            followBtn.setText("取消关注");
        }
    }

}
