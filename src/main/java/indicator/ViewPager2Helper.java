/*
 * Registers one page callback on the pager that relays scroll offsets, page selection and scroll
 * state unchanged to the indicator, keeping its tabs in step with swiping.
 */
package indicator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds a MagicIndicator to a ViewPager2: the pager's scroll and selection reach the indicator.
 */
public final class ViewPager2Helper {

    private ViewPager2Helper() {
    }

    public static void bind(MagicIndicator indicator, ViewPager2 viewPager) {
        // Each bind call adds another callback and none is ever removed, so binding the same pager
        // twice sends every event to the indicator twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
