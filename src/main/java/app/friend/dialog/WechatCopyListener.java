/*
 * Click handler for the WeChat copy button: it copies the ID, shows a hint and then opens the app
 * by its package name if that app is present.
 */
package app.friend.dialog;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.hjq.toast.ToastUtils;

public class WechatCopyListener implements View.OnClickListener {
    private final ContactDialog dialog;
    private final String wechatId;

    public WechatCopyListener(ContactDialog dialog, String wechatId) {
        this.dialog = dialog;
        this.wechatId = wechatId;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // 微信一键复制并跳转
        dialog.copyToClipboard(dialog.context, wechatId);
        ToastUtils.show("微信号已复制到粘贴板，去微信添加好友吧~");

        // 跳转到微信
        Intent intent = dialog.context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            dialog.startActivity(intent);
        } else {
            ToastUtils.show("未安装微信哦");
        }
    }
}
