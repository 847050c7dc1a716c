/*
 * Popup reporting the result of claiming a dress item. Callers set the outcome with updateState,
 * which fills the titles. They may then call showSuccessTip to write a styled subtitle naming the
 * house, and that call does nothing unless the stored state is success.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

import session.UserSession;

public class ReceiveTipDialog extends BasePopupWindow {

    public final TextView mainTitle;
    public final TextView subTitle;

    /**
     * Values for state; updateState treats any value other than STATE_SUCCESS as no permission.
     */
    public static class ReceiveState {
        public static final int STATE_SUCCESS = 0;
        public static final int STATE_NO_PERMISSION = 1;
    }

    public ReceiveTipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_receive_tip);

        mainTitle = findViewById(R.id.tvMainTitle);
        subTitle = findViewById(R.id.tvSubTitle);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    /**
     * Starts at 0, which equals STATE_SUCCESS, so showSuccessTip still writes the subtitle if
     * updateState was never called.
     */
    public int state;

    public void updateState(int state) {
        this.state = state;
        if (state == ReceiveState.STATE_SUCCESS) {
            // The success branch leaves subTitle unchanged; showSuccessTip is what fills it.
            mainTitle.setText(String.format("尊贵的%s", UserSession.getUserInfo().getNickname()));
        } else {
            mainTitle.setText("抱歉，您没有领取权限");
            subTitle.setText("此装扮仅限老用户领取");
        }
    }

    public void showSuccessTip(String houseName) {
        if (state == ReceiveState.STATE_SUCCESS) {
// 创建可点击的ClickableSpan
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 去掉下划线（可选）
                    ds.setColor(Color.parseColor("#FF93B7FB")); // 设置高亮颜色（可选）
                }
            };
// 使用SpanUtils拼接带点击的文本
            SpanUtils spanUtils = SpanUtils.with(subTitle)
                    .append("您已成功领取").append(houseName); // 覆盖点击范围，使用自定义颜色
            // SpanUtils attaches the span to the last appended piece, so only houseName takes the
            // highlight colour.
            spanUtils.setClickSpan(clickableSpan); // 为当前段设置点击事件
            // create() writes the joined text into subTitle, the view passed to SpanUtils.with.
            spanUtils.append("，快去穿戴吧~") // 后续文本默认颜色
                    .create();

        }
    }
}
