/*
 * Builds a centered contact dialog that shows two contact values, each with its own copy button.
 * The constructor inflates the layout, caches the four views and then calls bindContacts.
 * bindContacts fills in the text, enables or greys out each button and attaches the copy
 * listeners. Those listeners call back into copyToClipboard and read the public context field.
 * bindContacts can be called again later to show new values, and each call replaces both
 * listeners.
 */
package app.friend.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;

import config.DialogConfig;
import com.hjq.base.BaseDialog;

/**
 * 好友联系弹窗
 */
public class ContactDialog extends BaseDialog.Builder<ContactDialog> {
    /**
     * Public so that the copy listeners can use it for the clipboard and for launching apps.
     */
    public final Context context;
    public final TextView wechatText;
    public final TextView wechatCopyButton;
    public final TextView qqText;
    public final TextView qqCopyButton;

    public ContactDialog(Context context, String wechat, String qq) {
        super(context);
        this.context = context;

        setAnimStyle(DialogConfig.ANIM_STYLE);
        setContentView(R.layout.dialog_contact);
        setGravity(Gravity.CENTER);

        // All four views must be found before bindContacts runs, because it dereferences every one
        // of these fields.
        wechatText = findViewById(R.id.tv_wechat);
        wechatCopyButton = findViewById(R.id.tv_wechat_copy);
        qqText = findViewById(R.id.tv_qq);
        qqCopyButton = findViewById(R.id.tv_qq_copy);

        bindContacts(wechat, qq);
    }

    // 复制到剪贴板的公共方法
    public final void copyToClipboard(Context context, String text) {
        // Puts the text on the system clipboard as a plain-text clip with the label "text",
        // replacing whatever was there before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
    }

    // 绑定好友的微信和QQ号
    public void bindContacts(String wechat, String qq) {
        // StringUtils.isEmpty treats null and "" the same way, so a missing value shows the
        // placeholder text and a grey, disabled copy button.
        if (StringUtils.isEmpty(wechat)) {
            wechatText.setText("暂未提供");
            wechatCopyButton.setEnabled(false);
            wechatCopyButton.setTextColor(ContextCompat.getColor(getContext(), com.peldeno.diandian.R.color.gray));

        } else {
            wechatText.setText(wechat);
            wechatCopyButton.setEnabled(true);
            wechatCopyButton.setTextColor(android.graphics.Color.parseColor("#668BF0"));

        }

        if (StringUtils.isEmpty(qq)) {
            qqText.setText("暂未提供");
            qqCopyButton.setEnabled(false);
            qqCopyButton.setTextColor(ContextCompat.getColor(getContext(), com.peldeno.diandian.R.color.gray));
        } else {
            qqText.setText(qq);
            qqCopyButton.setEnabled(true);
            qqCopyButton.setTextColor(android.graphics.Color.parseColor("#668BF0"));
        }

        // QQ一键复制并跳转
        qqCopyButton.setOnClickListener(new QqCopyListener(this, qq));
        // 微信一键复制并跳转
        wechatCopyButton.setOnClickListener(new WechatCopyListener(this, wechat));

    }

}
