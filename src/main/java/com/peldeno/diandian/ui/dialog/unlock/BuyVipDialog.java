/*
 * Shows a fading popup that advertises the VIP membership for one locked feature, picked by an
 * integer tip type. The constructor inflates the layout and calls bindVipTip, which looks up the
 * icon, text and buy button once and then sets the icon and message for the given type. refresh
 * repeats that binding on the same dialog for another type. Tapping the buy button runs the nested
 * BuyNowClickListener, which opens VipActivity with the dialog's context and then dismisses the
 * popup.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class BuyVipDialog extends BasePopupWindow {
    public ImageView imageIcon;
    public TextView descriptionText;
    public TextView buyNowButton;

    /**
     * The content view must be set before bindVipTip runs, because its findViewById lookups search
     * that inflated layout.
     */
    public BuyVipDialog(@NonNull Context context, int vipTipType) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_show_vip);
        bindVipTip(vipTipType); // 初始化 UI 和文案
    }

    /**
     * Builds a new dialog on every call, so each call shows a separate popup rather than reusing
     * an existing one.
     */
    public static void show(Context context, int vipTipType) {
        new BuyVipDialog(context, vipTipType).showPopupWindow();
    }

    /**
     * Views and the click listener are set up only while imageIcon or descriptionText is still
     * null. Later calls through refresh therefore swap the icon and text without adding another
     * listener.
     */
    public final void bindVipTip(int vipTipType) {
        // 若首次初始化，绑定视图组件
        if (imageIcon == null || descriptionText == null) {
            imageIcon = findViewById(R.id.imgIcon);
            descriptionText = findViewById(R.id.tvDes);
            buyNowButton = findViewById(R.id.tvBuyNow);

            // 设置购买按钮跳转会员页
            buyNowButton.setOnClickListener(new BuyNowClickListener(this));
        }

        // 绑定具体内容
        switch (vipTipType) {
            // Each listed type sets one icon and one message. A value with no case, such as 0 or
            // 6, changes nothing, so the popup keeps the layout defaults or whatever the previous
            // binding set.
            case 1:
                imageIcon.setImageResource(R.drawable.ic_vip_habits);
                descriptionText.setText("随心所欲创建习惯");
                break;
            case 2:
                imageIcon.setImageResource(R.drawable.ic_vip_resign);
                descriptionText.setText("随时补卡，不再有忘记打卡的烦恼");
                break;
            case 3:
                imageIcon.setImageResource(R.drawable.ic_vip_more_clock);
                descriptionText.setText("每个习惯至多拥有三个贴心提醒");
                break;
            case 4:
                imageIcon.setImageResource(R.drawable.ic_vip_land);
                descriptionText.setText("横屏沉浸式深度学习");
                break;
            case 5:
                imageIcon.setImageResource(R.drawable.ic_vip_cloth);
                descriptionText.setText("升级会员，即刻换装");
                break;
            case 99:
                imageIcon.setImageResource(R.drawable.ic_vip_more_statistics);
                descriptionText.setText("升级会员，获取更多数据统计");
                break;
            case 7:
                imageIcon.setImageResource(R.drawable.ic_vip_music);
                descriptionText.setText("升级会员，享用所有自习背景音乐");
                break;
            case 8:
                imageIcon.setImageResource(R.drawable.ic_vip_userinfo);
                descriptionText.setText("升级会员，无限查看他人主页");
                break;
            case 9:
                imageIcon.setImageResource(R.drawable.ic_vip_user_contact);
                descriptionText.setText("升级会员，获取更多联系方式次数");
                break;
            case 10:
                imageIcon.setImageResource(R.drawable.ic_vip_user_widget);
                descriptionText.setText("升级会员，可保存更多小组件");
                break;
            case 11:
                imageIcon.setImageResource(R.drawable.ic_vip_user_material);
                descriptionText.setText("升级会员，可免费下载点点素材");
                break;
            // Type 12 reuses the music icon of type 7 with a different message.
            case 12:
                imageIcon.setImageResource(R.drawable.ic_vip_music);
                descriptionText.setText("升级会员，享用所有自习结束音效");
                break;
            case 13:
                imageIcon.setImageResource(R.drawable.ic_vip_avatar_frame);
                descriptionText.setText("升级会员，可免费使用所有的头像框");
                break;

            // Type 14 reuses the avatar-frame icon of type 13.
            case 14:
                imageIcon.setImageResource(R.drawable.ic_vip_avatar_frame);
                descriptionText.setText("升级会员，可无限创建账本");
                break;


        }
    }

    /**
     * Switches an already built dialog to another tip type. Because the lookup guard is already
     * satisfied, only the icon and text change.
     */
    public void refresh(int vipTipType) {
        bindVipTip(vipTipType);  // 重新绑定内容
    }

    /**
     * Fades the popup in; the dismiss animation below fades it out.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder codeBuilder = new AnimationHelper.AnimationBuilder();
        codeBuilder.withAlpha(AlphaConfig.IN);
        return codeBuilder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder codeBuilder = new AnimationHelper.AnimationBuilder();
        codeBuilder.withAlpha(AlphaConfig.OUT);
        return codeBuilder.toDismiss();
    }

    public static class BuyNowClickListener implements View.OnClickListener {

        /**
         * Starts VipActivity before dismissing, using the dialog's context both for the intent and
         * for the launch.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            // 启动会员页面
            dialog.getContext().startActivity(new Intent(dialog.getContext(), VipActivity.class));
            // 关闭弹窗
            dialog.dismiss();
        }

        /**
         * Set once in the constructor; the listener needs it to reach the context and to dismiss
         * the popup.
         */
        private final BuyVipDialog dialog;

        public BuyNowClickListener(BuyVipDialog dialog) {
            this.dialog = dialog;
        }
    }
}
