/*
 * Click handler for the QQ copy button: it copies the number, shows a hint and then tries to open
 * a chat through a URL built from that number.
 */
package app.friend.dialog;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.hjq.toast.ToastUtils;

public class QqCopyListener implements View.OnClickListener {
    private final ContactDialog dialog;
    private final String qqNumber;

    public QqCopyListener(ContactDialog dialog, String qqNumber) {
        this.dialog = dialog;
        this.qqNumber = qqNumber;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The copy runs before the launch, so the number stays on the clipboard even if no app
        // handles the URL; an exception from either step shows the install hint.
        try {
            // QQ一键复制并跳转
            dialog.copyToClipboard(dialog.context, qqNumber);
            ToastUtils.show("QQ号已复制到粘贴板，去QQ添加好友吧~");

            // 跳转到QQ联系人页面
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            dialog.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("请检查是否安装QQ");
        }
    }
}
