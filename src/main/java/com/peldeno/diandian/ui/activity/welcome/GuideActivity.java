/*
 * Runs the first-launch guide: a ViewPager2 pages through GuideAdapter's screens while a circle
 * indicator tracks the position. The shared page-change callback swaps the indicator for a pulsing
 * complete button on the last page and swaps them back when the user drags away. Tapping that
 * button opens the login screen and closes the guide.
 */
package com.peldeno.diandian.ui.activity.welcome;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import annotation.SingleClick;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityGuidBinding;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.adapter.GuideAdapter;

import me.relex.circleindicator.CircleIndicator3;

/**
 * 引导页界面
 */
public final class GuideActivity extends AppActivityVB<ActivityGuidBinding> {

    public ViewPager2 viewPager;
    public CircleIndicator3 indicator;
    public View completeButton;
    public GuideAdapter adapter;

    /**
     * Toggles the indicator and the complete button when the pager settles on or leaves the last
     * page; it is registered in initViews and removed in onDestroy.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Acts only once the pager has settled, so the state is decided from the final page
            // and not from every frame of a swipe.
            if (state != ViewPager2.SCROLL_STATE_IDLE) return;

            int currentPage = viewPager.getCurrentItem();
            // The last index is count minus one, so with three pages the button shows only when
            // getCurrentItem() returns 2.
            boolean isLastPage = currentPage == adapter.getCount() - 1;

            indicator.setVisibility(isLastPage ? View.INVISIBLE : View.VISIBLE);
            completeButton.setVisibility(isLastPage ? View.VISIBLE : View.INVISIBLE);

            if (isLastPage) {
                // Pulses the button between 100% and 110% of its size around its centre, each half
                // taking 350 ms and reversing without end until clearAnimation is called.
                Animation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                scaleAnimation.setDuration(350);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                completeButton.startAnimation(scaleAnimation);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // As soon as the user starts dragging off the last page, the indicator comes back and
            // the pulsing button is hidden and stopped, before the pager settles.
            if (viewPager.getCurrentItem() == adapter.getCount() - 1 && positionOffsetPixels > 0) {
                indicator.setVisibility(View.VISIBLE);
                completeButton.setVisibility(View.INVISIBLE);
                completeButton.clearAnimation();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_guid;
    }

    @Override
    public void initViews() {
        adapter = new GuideAdapter(this);
        // viewPager and indicator are assigned in bindViews, so that method must run before this
        // one or these calls fail on null fields.
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void bindViews() {
        viewPager = findViewById(R.id.vp_guide_pager);
        indicator = findViewById(R.id.cv_guide_indicator);
        completeButton = findViewById(R.id.btn_guide_complete);
        setOnClickListener(this, completeButton);
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig().navigationBarColor(R.color.white);
    }

    @Override
    public ActivityGuidBinding createBinding() {
        return ActivityGuidBinding.inflate(getLayoutInflater());
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == completeButton) {
            LoginActivity.start(getContext());
            // Finishing the guide keeps it off the back stack, so Back from login does not return
            // here.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback that was registered in initViews, since that callback holds
        // references to this activity's views.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
