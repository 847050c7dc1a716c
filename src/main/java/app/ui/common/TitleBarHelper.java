/*
 * Mixin for screens with an optional TitleBar: implementers return it from getTitleBar. Each
 * default setter forwards to the bar only when it is non-null, and each getter falls back to an
 * empty string or null. The bar's click callbacks are empty defaults, so implementers override
 * only the sides they handle. findTitleBar locates a bar by searching a view tree, for
 * implementers that need to look one up.
 */
package app.ui.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.TitleBar;

import titlebar.TitleBarListener;

public interface TitleBarHelper extends TitleBarListener {

    /**
     * May return null, for example on a screen without a title bar; every default method below
     * checks for that case.
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * Empty, so a click on a side the implementer ignores does nothing.
     */
    @Override
    default void onTitleClick(View view) {
    }

    @Override
    default void onLeftClick(View view) {

    }

    @Override
    default void onRightClick(View view) {

    }

    default void setTitle(@StringRes int resId) {
        final TitleBar bar = getTitleBar();
        if (bar != null) {
            // Resolves the string through the bar's own resources and then reuses
            // setTitle(CharSequence), so a missing bar skips the lookup entirely.
            final Resources resources = bar.getResources();
            setTitle(resources.getString(resId));
        }
    }

    /**
     * 设置标题
     */
    default void setTitle(CharSequence text) {
        final TitleBar bar = getTitleBar();
        if (bar != null) {
            bar.setTitle(text);
        }
    }

    /**
     * 设置标题
     */
    default void setTitleRes(@StringRes int id) {
        final TitleBar bar = getTitleBar();
        if (bar != null) {
            // Unlike setTitle(int), this passes the id straight to TitleBar, which resolves it
            // itself.
            bar.setTitle(id);
        }
    }

    /**
     * 获取标题
     */
    default CharSequence getTitle() {
        final TitleBar bar = getTitleBar();
        if (bar != null) {
            return bar.getTitle();
        }
        // Returns an empty string, not null, so callers can use the result without a null check.
        return "";
    }

    /**
     * 设置左标题
     *
     * @param id 左标题ID
     */
    default void setLeftTitleRes(int id) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftTitle(id);
        }
    }

    /**
     * 设置左标题
     *
     * @param title 左标题
     */
    default void setLeftTitle(CharSequence title) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftTitle(title);
        }
    }

    /**
     * 设置右标题
     *
     * @param title 右标题字符串
     */
    default void setRightTitle(CharSequence title) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(title);
        }
    }


    /**
     * 获取左标题 CharSequence
     *
     * @return CharSequence
     */
    default CharSequence getLeftTitle() {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {

            return titleBar.getLeftTitle();
        }

        // Same empty-string fallback as getTitle when there is no bar.
        return "";
    }

    /**
     * 设置左侧 IconView 图片
     *
     * @param id 图标资源id
     */
    default void setLeftIconRes(int id) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftIcon(id);
        }
    }

    /**
     * 设置左侧 IconView 图片
     *
     * @param drawable 图标
     */
    default void setLeftIcon(Drawable drawable) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftIcon(drawable);
        }
    }


    /**
     * 获取左侧 IconView 图标
     *
     * @return 获取左侧 IconView 图标 Drawable
     */
    @Nullable
    default Drawable getLeftIcon() {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            return titleBar.getLeftIcon();
        }
        // Null here can also mean that the screen has no title bar at all.
        return null;
    }


    /**
     * 设置右侧 IconView 图片
     *
     * @param id 图标资源id
     */
    default void setRightIconRes(int id) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightIcon(id);
        }
    }

    /**
     * 设置右侧 IconView 图片
     *
     * @param drawable 图标
     */
    default void setRightIcon(Drawable drawable) {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightIcon(drawable);
        }
    }


    /**
     * 获取右侧 IconView 的 Drawable
     *
     * @return Drawable
     */
    @Nullable
    default Drawable getRightIcon() {
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            return titleBar.getRightIcon();
        }

        return null;
    }

    /**
     * Depth-first, pre-order search that returns the first TitleBar it finds: each child is tested
     * before its descendants, and a child's whole subtree is searched before its later siblings.
     * For a root holding [LinearLayout[TitleBar A], TitleBar B], the loop enters the LinearLayout
     * at i=0, finds A and returns it before reaching B. A null group, or a tree with no bar, gives
     * null, and the recursion goes as deep as the view tree.
     */
    default TitleBar findTitleBar(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TitleBar) {
                return (TitleBar) child;
            } else if (child instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar(((ViewGroup) child));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }

        return null;
    }
}
