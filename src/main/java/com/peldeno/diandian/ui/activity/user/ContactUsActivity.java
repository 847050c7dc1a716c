/*
 * Builds a list of customer-contact channels from the cached official config and opens whichever
 * one the user taps. The adapter must already exist when loadData runs, because loadData only
 * fills it and never creates it; initView creates it. Each CustomerBean carries a numeric channel
 * type and a key. ContactItemClickListener switches on the type to open a QQ deep link, copy a
 * WeChat id and launch that app, open a web page, or fire an ACTION_VIEW intent. The title bar's
 * left view is registered for clicks, and onClick finishes the activity when it is tapped.
 */
package com.peldeno.diandian.ui.activity.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.CustomerBean;
import com.peldeno.diandian.databinding.ActivityContactUsBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.adapter.user.ContactAdapter;

import app.util.ConfigCache;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.toast.ToastUtils;

public class ContactUsActivity extends AppActivityVB<ActivityContactUsBinding> {

    /**
     * Created in initView and also read by the nested listener to look up the tapped item by
     * position.
     */
    private ContactAdapter adapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void loadData() {
        ConfigApi.OfficialInfo config = ConfigCache.getInstance().getOfficialInfo();
        // With no cached config, the adapter is left untouched and nothing is fetched here.
        if (config == null) {
            return;
        }
        List<CustomerBean> list = new ArrayList<>();
        // Each channel is listed only when StringUtils.isEmpty is false for its value; the order of these
        // checks is the order shown. The type numbers must match the branches in
        // ContactItemClickListener.
        if (!StringUtils.isEmpty(config.getKf_dy())) {
            list.add(new CustomerBean(R.drawable.ic_contact_dy, "抖音", 4, config.getKf_dy()));
        }
        if (!StringUtils.isEmpty(config.getKf_ks())) {
            list.add(new CustomerBean(R.drawable.ic_contact_ks, "快手", 5, config.getKf_ks()));
        }
        if (!StringUtils.isEmpty(config.getKf_xhs())) {
            list.add(new CustomerBean(R.drawable.ic_contact_xhs, "小红书", 3, config.getKf_xhs()));
        }
        if (!StringUtils.isEmpty(config.getKf_wx())) {
            list.add(new CustomerBean(R.drawable.ic_contact_wx, "官方微信", 2, config.getKf_wx()));
        }
        if (!StringUtils.isEmpty(config.getKf_qq_group_android())) {
            list.add(new CustomerBean(R.drawable.ic_contact_qq, "官方qq群", 1, config.getKf_qq_group_android()));
        }
        // setList replaces the adapter's contents, so a second call to loadData does not duplicate
        // entries.
        adapter.setList(list);
    }

    @Override
    public void initView() {
        setOnClickListener(binding.titleBar.getLeftView());

        adapter = new ContactAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new ContactItemClickListener(this));
    }

    @Override
    public ActivityContactUsBinding inflateBinding() {
        return ActivityContactUsBinding.inflate(getLayoutInflater());
    }

    // Opens the contact channel matching the clicked item's type
    public static class ContactItemClickListener implements OnItemClickListener {
        /**
         * Keeps a strong reference to the activity so it can read the private adapter field and
         * call openQqChat.
         */
        private final ContactUsActivity activity;
        public ContactItemClickListener(ContactUsActivity activity) {
            this.activity = activity;
        }
        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Reads from the activity's adapter rather than the parameter; initView registers this
            // listener on that same adapter.
            CustomerBean item = activity.adapter.getItem(position);

            int type = item.getChannelType();
            if (type == 1) {
                activity.openQqChat(item.getChannelKey());
            } else if (type == 2) {
                // The id is copied before the launch attempt, so the user still has it on the
                // clipboard even when the app is not installed.
                copyToClipboard(activity, item.getChannelKey());
                ToastUtils.show("微信号已复制到粘贴板，去微信添加好友吧~");
                //打开对应APP
                final Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                // getLaunchIntentForPackage returns null when no launchable package by that name
                // is installed.
                if (intent == null) {
                    ToastUtils.show("未安装微信哦");
                    return;
                }
                activity.startActivity(intent);
            } else if (type == 3) {
                WebActivity.start(activity, "小红书主页", item.getChannelKey());
            } else if (type == 4) {
                // Types 4 and 5 run the same steps and differ only in the toast; any exception
                // from parsing or starting, such as no activity handling the URI, is reported as
                // the app being missing.
                Intent qrcodeIntent;
                try {
                    Uri uri = Uri.parse(item.getChannelKey());
                    qrcodeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    qrcodeIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    activity.startActivity(qrcodeIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("未安装抖音哦");
                }
            } else if (type == 5) {
                Intent qrcodeIntent;
                try {
                    Uri uri = Uri.parse(item.getChannelKey());
                    qrcodeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    qrcodeIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    activity.startActivity(qrcodeIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("未安装快手哦");
                }
            }
        }
    }

    public void openQqChat(String key) {
        Intent intent = new Intent();
        // The key is appended raw as the last value of the already URL-encoded inner link, so a
        // key containing reserved characters would change that link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // When no installed app handles this scheme, startActivity throws, and the tap then
        // silently does nothing.
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The left view is the only view passed to setOnClickListener in this class.
        if (view == binding.titleBar.getLeftView()) {
            finish();
        }
    }

    public static void copyToClipboard(Context context, String text) {
        // setPrimaryClip replaces whatever the clipboard held, and "text" is only the clip's
        // label.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
    }


}
