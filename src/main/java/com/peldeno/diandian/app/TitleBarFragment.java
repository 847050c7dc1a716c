/*
 * Fragment base that finds its TitleBar inside its own view and, once the view exists, registers
 * this fragment as the bar's listener. When a subclass turns it on, it also applies an
 * ImmersionBar setup in onViewCreated and again in each onResume. The title bar and the
 * ImmersionBar are both found or built on first use and cached in public fields.
 */
package com.peldeno.diandian.app;

import app.ui.common.TitleBarHelper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

/**
 *    desc   : TitleBarFragment 业务基类
 */
public abstract class TitleBarFragment<A extends AppActivity> extends com.peldeno.diandian.app.AppFragment<A>
        implements TitleBarHelper {

    public TitleBar titleBar;

    /**
     * {@link TitleBarHelper}
     */
    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // While isLoaded returns false, the view is searched again on every call instead of
        // reusing the cached bar.
        if (titleBar == null || !isLoaded()) {
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }



    /**
     * 初始化沉浸式
     */
    public ImmersionBar immersionBar;

    @NonNull
    public ImmersionBar createImmersionBar() {
        // Dark status-bar text follows the host activity's immersive flag, the navigation bar is
        // white, and auto dark mode is enabled.
        return ImmersionBar.with(this)
                .statusBarDarkFont(isActivityImmersive())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * 获取沉浸式
     */
    @NonNull
    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    public boolean isActivityImmersive() {
        // Needs an attached fragment, because the result is read straight from getAttachActivity.
        return getAttachActivity().isActivityImmersive();
    }


    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isImmersionBarEnabled() {
        // False by default, so no ImmersionBar call in onResume or onViewCreated runs unless a
        // subclass returns true.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在 Fragment 可见的情况下刷新状态栏颜色
        if (isImmersionBarEnabled()) {
            getImmersionBar().init();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set only here, because getTitleBar searches the fragment's view, which
        // exists only from this point on.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        // 状态栏沉浸
        if (isImmersionBarEnabled()) {
            getImmersionBar().init();

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                // Called after init so that ImmersionBar can offset the title bar for the status
                // bar.
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

}
