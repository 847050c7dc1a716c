/*
 * Shows a reward screen with the user's currency balance and a three-page pager: daily tasks,
 * new-user tasks and an exchange page. The balance is first filled from user data cached in MMKV
 * when the activity is built, and is updated again whenever a RefreshEvent arrives. loadData
 * fetches the task center and hands the payload to setupPages, which sorts the tasks into two
 * lists and builds the pager. The tab labels in the header and the pager stay in step: clicking a
 * label moves the pager, and a page change restyles the labels.
 */
package com.peldeno.diandian.ui.activity.user;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFishRewardBinding;
import com.peldeno.diandian.http.api.common.TaskType;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.TaskCenterApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.user.FishIntroduceDialog;
import com.peldeno.diandian.ui.fragment.task.EveryDayTaskFragment;
import com.peldeno.diandian.ui.fragment.task.ExchangeFishFragment;
import com.peldeno.diandian.ui.fragment.task.NewUserTaskFragment;
import com.tencent.mmkv.MMKV;

import event.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import request.HttpRequest;

import callback.HttpCallback;
import app.util.ApiRepository;

public class FishRewardActivity extends AppActivityVB<ActivityFishRewardBinding> {

    /**
     * Read once from the "USER_INFO" MMKV entry when the activity is constructed. initView
     * dereferences it without a check, so a user record must already be stored under that key.
     * Later refreshes update only the label, never this field.
     */
    public final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void loadData() {
        // The pager is not set up until this request succeeds, so no tab pages exist before the
        // response arrives.
        new HttpRequest(this)
                .api(new TaskCenterApi())
                .request(new HttpCallback<HttpData<TaskCenterApi.TaskCenterBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TaskCenterApi.TaskCenterBean> data) {
                        super.onSucceed(data);
                        // A null response or payload leaves the pager without an adapter, so all
                        // three pages stay empty.
                        if (data != null && data.getData() != null) {
                            setupPages(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void initView() {
        // Enabling the event bus is what lets onRefreshEvent receive RefreshEvent posts.
        setEventBusEnabled(true);
        setStatusBarDarkFont(true);
        setOnClickListener(binding.backImage,
                binding.everyDayTaskText, binding.fishInfoText, binding.newUserTaskText,
                binding.fishRecordText, binding.exchangeFishText);
        // Shows the cached balance at once, before any refresh replaces it.
        binding.fishNumText.setText(String.valueOf(userInfo.getCurrency()));
    }

    /**
     * Builds both task lists in the server's order and then installs a new adapter and page
     * listener. Each call therefore adds another listener to the same pager.
     */
    public final void setupPages(TaskCenterApi.TaskCenterBean bean) {
        List<TaskCenterApi.TaskBean> everyDayTaskList = new ArrayList<>();
        List<TaskCenterApi.TaskBean> newUserTaskList = new ArrayList<>();
        // Types 10, 102 and 202 go to the daily tab, 11 to 15 to the new-user tab; others are skipped
        for (TaskCenterApi.TaskBean taskBean : bean.getList()) {
            switch (taskBean.getType()) {
                case TaskType.DAY_AD:
                case TaskType.DAY_TARGET:
                case TaskType.DAY_STUDY:
                    everyDayTaskList.add(taskBean);
                    break;
                case TaskType.GOOD_COMMENT:
                case TaskType.SHARE_FRIEND:
                case TaskType.FOCUS_XHS:
                case TaskType.FOCUS_KS:
                case TaskType.FOCUS_DY:
                    newUserTaskList.add(taskBean);
                    break;
            }
        }

        // The order these pages are added fixes their positions as 0, 1 and 2. onClick and
        // onPageSelected rely on those same numbers.
        List<Fragment> fragmentList = new ArrayList<>();
        EveryDayTaskFragment everyDayTaskFragment = EveryDayTaskFragment.newInstance(everyDayTaskList, 30);
        NewUserTaskFragment newUserTaskFragment = NewUserTaskFragment.newInstance(newUserTaskList);
        ExchangeFishFragment exchangeFishFragment = new ExchangeFishFragment();
        fragmentList.add(everyDayTaskFragment);
        fragmentList.add(newUserTaskFragment);
        fragmentList.add(exchangeFishFragment);
        // getItem returns the same prebuilt instances from fragmentList instead of creating new
        // fragments on demand.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };

        binding.viewPager.setAdapter(fragmentPagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // All three labels are reset to the plain style first, so only the selected one ends
            // up highlighted. Any position other than 0 or 1 falls into the last branch. This
            // callback runs only when the page changes, so before any change the first tab looks
            // as the layout defines it.
            @Override
            public void onPageSelected(int position) {
                binding.everyDayTaskText.setBackground(null);
                binding.newUserTaskText.setBackground(null);
                binding.exchangeFishText.setBackground(null);
                binding.newUserTaskText.setTextColor(Color.parseColor("#535A65"));
                binding.everyDayTaskText.setTextColor(Color.parseColor("#535A65"));
                binding.exchangeFishText.setTextColor(Color.parseColor("#535A65"));

                if (position == 0) {
                    binding.everyDayTaskText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_task_type));
                    binding.everyDayTaskText.setTextColor(Color.parseColor("#FFFFFF"));

                } else if (position == 1) {
                    binding.newUserTaskText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_task_type));
                    binding.newUserTaskText.setTextColor(Color.parseColor("#FFFFFF"));

                } else {
                    binding.exchangeFishText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_task_type));
                    binding.exchangeFishText.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding, so a view not listed here is ignored.
        // Back closes the screen, the three tab labels select pages 0 to 2, and the other two open
        // the introduction popup or the record screen.
        if (view == binding.backImage) {
            finish();

        } else if (view == binding.everyDayTaskText) {
            binding.viewPager.setCurrentItem(0);

        } else if (view == binding.newUserTaskText) {
            binding.viewPager.setCurrentItem(1);

        } else if (view == binding.exchangeFishText) {
            binding.viewPager.setCurrentItem(2);

        } else if (view == binding.fishInfoText) {
            new FishIntroduceDialog(this)
                    .showPopupWindow();

        } else if (view == binding.fishRecordText) {
            startActivity(FishAwardRecordActivity.class);
        }
    }

    @Override
    public ActivityFishRewardBinding createBinding() {
        return ActivityFishRewardBinding.inflate(getLayoutInflater());
    }

    /**
     * Every RefreshEvent starts a new network refresh of the user, not just a redraw.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        observeUserInfo();
    }

    public final void observeUserInfo() {
        // The lambda's userInfo is the refreshed value passed back by refreshUserInfo. It shadows
        // the field of the same name, which it does not change.
        new ApiRepository().refreshUserInfo(this, userInfo -> showFishBalance(userInfo));
    }

    private void showFishBalance(UserInfo userInfo) {
        // A null result keeps the balance already shown instead of clearing it.
        if (userInfo != null) {
            binding.fishNumText.setText(String.valueOf(userInfo.getCurrency()));
        }
    }
}
