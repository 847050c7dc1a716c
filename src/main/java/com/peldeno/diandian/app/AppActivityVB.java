package com.peldeno.diandian.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.util.ApiRepository;

/**
 * An activity whose views come from a view binding: the screen hands its binding through one of
 * the factory hooks (inflateBinding, createBinding or getViewBinding; a screen without one sets
 * its layout by id), then the set-up hooks run in this order: bindViews, initViews, initView,
 * initData, and once the screen is created, loadData, initListener, initListeners.
 */
public abstract class AppActivityVB<VB extends ViewBinding> extends AppActivity {

    /** The screen's views. */
    public VB binding;

    /** The screen's requests to the server. */
    public ApiRepository apiRepository = new ApiRepository();

    /** True until the set-up hooks have run once; screens that rebuild their views see false. */
    public boolean firstInit = true;

    /** Finishes a screen that was opened again by the launcher; runs before anything else. */
    public void handleLauncherIntent() {
    }

    @Nullable
    public VB inflateBinding() {
        return null;
    }

    @Nullable
    public VB createBinding() {
        return null;
    }

    @Nullable
    public VB getViewBinding() {
        return null;
    }

    public int getTitleResId() {
        return 0;
    }

    public int getTitleBarId() {
        return 0;
    }

    public int getTitleLayoutId() {
        return 0;
    }

    @Override
    public void initLayout() {
        handleLauncherIntent();
        binding = inflateBinding();
        if (binding == null) {
            binding = createBinding();
        }
        if (binding == null) {
            binding = getViewBinding();
        }
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            int layoutId = getLayoutId();
            int[] others = {getTitleResId(), getTitleBarId(), getTitleLayoutId()};
            for (int i = 0; layoutId == 0 && i < others.length; i++) {
                layoutId = others[i];
            }
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
        getTitleBar();
        bindViews();
        initViews();
    }

    /** Looks up views the screen keeps in fields. */
    public void bindViews() {
    }

    public void initViews() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        loadData();
        initListener();
        initListeners();
        firstInit = false;
        super.onPostCreate(savedInstanceState);
    }

    public void loadData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }
}
