// Stand-in for com.hjq.base.BaseFragment (AndroidProject "base" module): fragment base with layout/init hooks, the attached activity and argument helpers.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    private A activity;
    private View rootView;
    private boolean loaded;
    private boolean visibleOnce;
    /** A flag NewUserTaskFragment sets in initView; nothing in the base reads it. */
    public boolean useFRW;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loaded = false;
        visibleOnce = false;
        int layoutId = getLayoutId();
        rootView = layoutId > 0 ? inflater.inflate(layoutId, container, false) : null;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        loaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean first = !visibleOnce;
        visibleOnce = true;
        if (first) {
            lazyInit();
            reload();
        }
        onFragmentVisible(first);
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        setEventBusEnabled(false);
        super.onDestroy();
    }

    /** Registers the fragment's @Subscribe methods with EventBus, or unregisters them. */
    public void setEventBusEnabled(boolean enabled) {
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (enabled && !registered) {
            EventBus.getDefault().register(this);
        } else if (!enabled && registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    /** Called on the first resume after the view was created, before the first {@link #reload()}. */
    public void lazyInit() {
    }

    /** Called on every resume; first is true the first time after the view was created. */
    public void onFragmentVisible(boolean first) {
    }

    /** Loads the fragment's data: on the first resume after the view was created and whenever the fragment asks; fragments with data override it. */
    public void reload() {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public A getAttachActivity() {
        return activity;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return rootView == null ? null : (V) rootView.findViewById(id);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Bundle bundle = getArguments();
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        Bundle bundle = getArguments();
        return bundle != null && bundle.getBoolean(key);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getArguments();
        return bundle == null ? null : (P) bundle.getParcelable(key);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }

    public void finish() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void toast(CharSequence text) {
        if (text != null && getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
