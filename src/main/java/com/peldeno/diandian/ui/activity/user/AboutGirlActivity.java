/*
 * Sets up a view-bound screen: the status bar overlays the binding's viewStatus with dark icons,
 * and the back and share icons get listeners that hold this activity. The layout id is 0 and
 * initData does nothing.
 */
package com.peldeno.diandian.ui.activity.user;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityAboutGirlBinding;

public class AboutGirlActivity extends AppActivityVB<ActivityAboutGirlBinding> {

    @Override
    public ActivityAboutGirlBinding getViewBinding() {
        return ActivityAboutGirlBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(binding.viewStatus)
                .statusBarDarkFont(true)
                .init();
        // imgBack and imgShare are found with findViewById, not through the binding.
        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.imgShare).setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
