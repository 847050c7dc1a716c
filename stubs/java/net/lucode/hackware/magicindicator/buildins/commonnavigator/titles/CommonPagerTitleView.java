// Stand-in for MagicIndicator's CommonPagerTitleView: a tab title made from a layout, passing selection to its listener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    public OnPagerTitleChangeListener titleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /**
     * This stub inflates the layout straight into the view, so the root keeps its XML size, while
     * MagicIndicator inflates it detached and adds it at match_parent.
     */
    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (titleChangeListener != null) titleChangeListener.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (titleChangeListener != null) titleChangeListener.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (titleChangeListener != null) titleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (titleChangeListener != null) titleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
