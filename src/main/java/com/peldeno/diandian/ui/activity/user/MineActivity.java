/*
 * Shows the signed-in user's profile screen and routes taps on its title bar and menu rows.
 * initView registers each tappable view with this activity. initData reads the cached user from
 * MMKV under "USER_INFO" and fills in the name, the ID and a round avatar. onClick maps the tapped
 * view either to an activity class that is launched at the end, or to its own action that returns
 * early. The feedback branch reads the same cached user again, so both places rely on the same key
 * and Bean type.
 */
package com.peldeno.diandian.ui.activity.user;

import android.net.Uri;
import android.view.View;

import com.peldeno.diandian.R;
import annotation.SingleClick;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityMineBinding;
import com.peldeno.diandian.http.api.UserInfoApi;
import com.bumptech.glide.Glide;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.activity.setting.SettingActivity;
import app.util.CommonHelper;
import dialog.ShareDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class MineActivity extends AppActivityVB<ActivityMineBinding> {
    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initView() {
        // Only views passed here reach onClick, so a view added to the onClick chain must also be
        // listed here, or taps on it are ignored.
        setOnClickListener(binding.titleBar.getLeftView(),
                binding.titleBar.getRightView(),
                binding.clUserHouse,
                binding.tvGoodComment,
                binding.tvAdvice,
                binding.tvShareApp,
                binding.flAboutDiandian,
                binding.tvContactUs);
    }

    @Override
    public void initData() {
        UserInfoApi.Bean user = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoApi.Bean.class);
        // With no cached user, the layout's default name, ID and image stay as they are.
        if (user != null) {
            binding.tvUserName.setText(user.getNickname());
            binding.tvUserId.setText("ID:" + user.getId());
            // CenterCrop first fills the view, then CircleCrop cuts the result to a circle.
            Glide.with(this)
                    .load(user.getAvator())
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                    .into(binding.imgUser);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Branches that navigate set cls and fall through to the single startActivity call, while
        // branches with their own action return before reaching it.
        Class<? extends android.app.Activity> cls;
        if (view == binding.titleBar.getRightView()) {
            cls = SettingActivity.class;
        } else if (view == binding.titleBar.getLeftView()) {
            finish();
            return;
        } else if (view == binding.clUserHouse) {
            cls = GrowthTimeActivity.class;
        } else if (view == binding.tvGoodComment) {
            CommonHelper.openAppStore(this);
            return;
        } else if (view == binding.tvAdvice) {
            UserInfoApi.Bean user = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoApi.Bean.class);
            // The query string carries the URL-encoded nickname and avatar plus the raw id, and
            // null is passed instead when no user is cached.
            WebActivity.start(this, "意见反馈", "https://support.qq.com/products/PRODUCT_ID", user != null ? "nickname=" + Uri.encode(user.getNickname()) + "&avatar=" + Uri.encode(user.getAvator()) + "&openid=" + user.getId() : null);
            return;
        } else if (view == binding.tvShareApp) {
            UMWeb umWeb = new UMWeb("https://project.example/app");
            umWeb.setTitle(getString(R.string.app_name));
            UMImage image = new UMImage(this, R.mipmap.app_icon);
            umWeb.setThumb(image);
            umWeb.setDescription(getString(R.string.app_name_des));
            new ShareDialog.Builder(this)
                    .withMedia(umWeb)
                    .setListener(new ShareListener(this))
                    .show();
            return;
        } else if (view == binding.flAboutDiandian) {
            cls = AboutGirlActivity.class;
        } else if (view != binding.tvContactUs) {
            return;
        } else {
            cls = ContactUsActivity.class;
        }
        startActivity(cls);
    }


    @Override
    public ActivityMineBinding inflateBinding() {
        return ActivityMineBinding.inflate(getLayoutInflater());
    }
}
