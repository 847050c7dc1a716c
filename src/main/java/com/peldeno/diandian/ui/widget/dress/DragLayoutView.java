/*
 * Shows one draggable ornament image and lets the user move it around its parent. initView
 * inflates the child layout and wires a long press that plays a GIF; when the GIF's animation
 * listener fires, onGifStopped selects the view through applySelected, which shows the edit group
 * and dashed border. While the view is selected and mode is non-zero, dispatchTouchEvent moves it
 * with layout(), keeping it within the limit and maximum values, and on release copies the
 * position into FrameLayout margins. exportDress turns the current position into fractions of the
 * maximum size on the bound UserDressBean.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import annotation.SingleClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import log.Logger;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import app.util.ImageLoader;

/**
 * 单一挂件拖拽布局View
 * 职责：
 * 1. 支持拖拽移动
 * 2. 管理编辑状态(虚线框)
 */
public class DragLayoutView extends ConstraintLayout {
    public static final String TAG = "DragLayoutView";

    /**
     * Its tag holds a Boolean that is true from the start of a drag-mode long press until that
     * finger lifts; dispatchTouchEvent reads it to block dragging.
     */
    public GifImageView elementView;
    public View dashLine;

    /**
     * Touch position at ACTION_DOWN in this view's coordinates, kept fixed for the whole gesture.
     */
    public float downX, downY;
    /* 视图控件 */
    public Group editGroup;
    public UserDressBean dressBean;
    /* 最大限制值 */
    public int maxHeight = ScreenUtils.getScreenHeight();
    /**
     * Both bounds default to the screen size; the setDragMax setters replace them, and exportDress
     * divides by them.
     */
    public int maxWidth = ScreenUtils.getScreenWidth();
    /* 模式，为 0 时不可拖拽 */
    public int mode = 0;
    /* 拖拽限制值 */
    public int topLimit;
    /**
     * Position used instead when a move would put the left edge (or, for topLimit, the top edge)
     * at zero or below.
     */
    public int leftLimit;
    /**
     * Only a selected view can be dragged; it changes only through applySelected.
     */
    public boolean selected = false;
    /* 水平滚动控件，因拖拽需要暂停滚动，结束恢复滚动 */
    public HorizontalScrollView scrollView;
    public ZoomLayout zoomLayout;

    /**
     * Last clamped bounds passed to layout() during a move; on release the left and top become the
     * layout margins.
     */
    public int lastLeft = 0;
    public int lastTop = 0;
    public int lastRight = 0;
    public int lastBottom = 0;

    /**
     * Set on the first ACTION_MOVE with a non-zero offset; margins are rewritten only when it is
     * true.
     */
    public boolean hasMoved = false;


    /**
     * closeAction is run by CloseClickListener; selectAction runs each time the view turns from
     * unselected to selected.
     */
    public Runnable closeAction;
    public Runnable selectAction;
    public GifDrawable longClickDrawable;
    /**
     * Held here instead of being registered on the view, and called only for a long press while
     * mode is 0.
     */
    public View.OnLongClickListener longClickListener;
    public DragLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public DragLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DragLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    /**
     * 绑定挂件数据并设置View
     *
     * @param dressBean 挂件数据
     */
    public void bindDress(UserDressBean dressBean) {
        this.dressBean = dressBean;
        // A null bean is stored but nothing is loaded, so the previously shown image stays.
        if (this.dressBean == null) {
            return;
        }
        String file = this.dressBean.getFile();

        // 设置初始图片
        loadImage(file);
    }

    public void setZoomLayout(ZoomLayout zoomLayout) {
        this.zoomLayout = zoomLayout;
    }

    public final boolean isDragDisabled() {
        return mode == 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, so the element's listeners and the close and confirm
        // buttons still work; this method then returns true in every case, consuming the gesture
        // even when no drag happens.
        boolean b = super.dispatchTouchEvent(ev);
        Logger.d(TAG, "action result:" + b);
        Object obj = elementView.getTag();
        boolean longClickEnter = obj != null && (boolean) obj;
        // Dragging needs all four: non-zero mode, selected state, no long-press in progress and an
        // enabled view.
        if (isDragDisabled() || !selected || longClickEnter || !isEnabled()) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                hasMoved = false;
                // 允许父容器拦截后续事件
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                if (zoomLayout != null) {
                    zoomLayout.requestDisallowInterceptTouchEvent(false);
                    // ZoomLayout touch stays off for the rest of the gesture and is turned back on
                    // only in ACTION_UP or ACTION_CANCEL.
                    zoomLayout.setTouchEnabled(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);

                // 计算相对移动距离
                float moveX = ev.getX() - downX;
                float moveY = ev.getY() - downY;
                Logger.d(TAG, "action event.getX():" + ev.getX() + ",event.getY():" + ev.getY() + ",downX:" + downX + ",downY:" + downY);
                Logger.d(TAG, "action xDistance:" + moveX + ",yDistance:" + moveY);
                // 没有移动则忽略
                if (moveX == 0 && moveY == 0) {
                    return true;
                }
                hasMoved = true;
                // The cast drops the fraction, so sub-pixel steps are lost.
                int left = (int) (getLeft() + moveX);
                int top = (int) (getTop() + moveY);
                int right = left + getWidth();
                int bottom = top + getHeight();

                // Horizontal clamp: with width 100 and maxWidth 1080, a left of 1000 gives right
                // 1100, so lastRight becomes 1080 and lastLeft 980; a left of 0 or less snaps to
                // leftLimit.
                if (left > 0) {
                    lastLeft = left;
                    if (right < maxWidth) {
                        lastRight = right;
                    } else {
                        lastRight = maxWidth;
                        lastLeft = lastLeft - (right - lastRight);
                    }
                } else {
                    lastLeft = leftLimit;
                    lastRight = leftLimit + getWidth();
                }
                // The same clamp applies vertically against maxHeight, with topLimit used when top
                // is 0 or less.
                if (top > 0) {
                    lastTop = top;
                    if (bottom < maxHeight) {
                        lastBottom = bottom;
                    } else {
                        lastBottom = maxHeight;
                        lastTop = lastTop - (bottom - lastBottom);
                    }
                } else {
                    lastTop = topLimit;
                    lastBottom = topLimit + getHeight();
                }
                // layout() moves the view at once but leaves its LayoutParams alone, so a layout
                // pass before release would put it back at its margin position.
                layout(lastLeft, lastTop, lastRight, lastBottom);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPressed(false);
                Logger.d(TAG, "action lastLeft:" + lastLeft + ",lastTop:" + lastTop);
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                if (zoomLayout != null) {
                    zoomLayout.requestDisallowInterceptTouchEvent(true);
                    zoomLayout.setTouchEnabled(true);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                // The cast needs the parent to use FrameLayout params; the margins are changed in
                // place with no requestLayout, matching where layout() already put the view.
                if (hasMoved) {
                    // 根据新的位置设置布局参数
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                    params.topMargin = lastTop;
                    params.leftMargin = lastLeft;
                }
                break;
        }
        return true;
    }

    /**
     * With change set, the current position is saved as fractions, e.g. left 540 with maxWidth
     * 1080 gives axle_x 0.5; otherwise the bean comes back as it is.
     */
    public UserDressBean exportDress(boolean change) {
        if (change) {
            float top = getTop();
            float left = getLeft();
            dressBean.setAxle_x(left / maxWidth);
            dressBean.setAxle_y(top / maxHeight);
        }
        return dressBean;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context) {
        // The context must be an Activity, because its layout inflater is used.
        View inflate = ((Activity) context).getLayoutInflater().inflate(R.layout.include_add_drag, null);
        addView(inflate);
        elementView = inflate.findViewById(R.id.ivElement);
        ImageView ivClose = inflate.findViewById(R.id.ivClose);
        ImageView ivConfirm = inflate.findViewById(R.id.ivConfirm);
        try {
            // A GIF resource that cannot be read makes construction fail with a RuntimeException.
            longClickDrawable = new GifDrawable(getResources(), R.drawable.long_click);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        editGroup = inflate.findViewById(R.id.groupEdit);
        dashLine = inflate.findViewById(R.id.tvDashLine);
        final GifImageView longClickGif = findViewById(R.id.longClickGif);
        // When the animation listener fires, onGifStopped hides the GIF and selects this view.
        longClickDrawable.addAnimationListener(index -> onGifStopped(longClickGif, index));
        elementView.setOnLongClickListener(view -> startLongClick(longClickGif, view));
        elementView.setOnTouchListener((view, ev) -> onLongClickTouch(view, ev));
        ivClose.setOnClickListener(new CloseClickListener(this));
        ivConfirm.setOnClickListener(new ConfirmClickListener(this));


        // selected is still false here, so the edit controls and border start hidden.
        editGroup.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        dashLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // 应用选中状态
        elementView.setSelected(selected);
    }


    /**
     * Already selected views ignore the press; in mode 0 the stored listener handles it instead of
     * the GIF sequence.
     */
    private boolean startLongClick(GifImageView longClickGif, View view) {
        if (selected) {
            return true;
        }
        if (mode == 0) {
            if (longClickListener != null) {
                longClickListener.onLongClick(view);
            }
            return true;
        }
        // The tag blocks dragging for this gesture, and the element stays disabled until the GIF
        // listener re-enables it; the view is also raised above its siblings.
        elementView.setTag(true);
        longClickGif.setVisibility(View.VISIBLE);
        longClickGif.setImageDrawable(longClickDrawable);
        longClickDrawable.start();
        elementView.setEnabled(false);
        // 将当前view置顶到所有同级兄弟之上
        getParent().bringChildToFront(this);
        elementView.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * Returns false so the element still receives the event and long-press detection keeps
     * working; lifting or cancelling clears the tag set in startLongClick.
     */
    public static boolean onLongClickTouch(View view, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setTag(false);
            Logger.tag("LongClick").d("长按结束");
        }
        return false;
    }

    /**
     * Undoes what startLongClick set up, then selects the view, which also runs selectAction.
     */
    private void onGifStopped(@NonNull GifImageView longClickGif, int index) {
        longClickGif.setVisibility(View.INVISIBLE);
        longClickDrawable.stop();
        elementView.setEnabled(true);
        elementView.getParent().requestDisallowInterceptTouchEvent(false);
        applySelected(true);
    }

    /**
     * May return null when no close action was set.
     */
    public static Runnable getCloseAction(DragLayoutView dragOverlay) {
        return dragOverlay.closeAction;
    }

    /**
     * 加载图片
     *
     * @param imageUrl 图片链接
     */
    public final void loadImage(String imageUrl) {
        if (elementView == null || StringUtils.isEmpty(imageUrl)) {
            return;
        }
        // URLs ending in .gif load at original size without a placeholder; all others use the
        // placeholder variant.
        if (imageUrl.endsWith(".gif")) {
            ImageLoader.loadOriginalSize(getContext(), imageUrl, elementView);
        } else {
            ImageLoader.loadOriginalSizeWithPlaceholder(getContext(), imageUrl, elementView);
        }
    }

    public void setDragMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener l) {
        this.longClickListener = l;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * A no-op when dragging is disabled or the state would not change; selectAction runs before
     * the state and visibility are updated.
     */
    public void applySelected(boolean select) {
        if (isDragDisabled()) {
            return;
        }
        if (this.selected == select) {
            return;
        }
        if (select && selectAction != null) {
            selectAction.run();
        }
        this.selected = select;
        // 更新GifImageView的选中状态
        elementView.setSelected(select);
        editGroup.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        dashLine.setVisibility(select ? View.VISIBLE : View.INVISIBLE);

    }

    public void setScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setLeftLimit(int leftLimit) {
        this.leftLimit = leftLimit;
    }

    public void setCloseAction(Runnable closeAction) {
        this.closeAction = closeAction;
    }

    public void setDragMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setSelectAction(Runnable selectAction) {
        this.selectAction = selectAction;
    }

    /**
     * Runs the owner's closeAction when one is set; with none set the click does nothing.
     */
    public static class CloseClickListener implements View.OnClickListener {
        @NonNull
        private final DragLayoutView dragLayout;

        public CloseClickListener(@NonNull DragLayoutView dragLayout) {this.dragLayout = dragLayout;}

        @SingleClick
        @Override
        public void onClick(View v) {
            if (getCloseAction(dragLayout) != null) {
                dragLayout.closeAction.run();
            }
        }
    }

    /**
     * Deselects the owner, hiding the edit group and border and ending dragging until it is
     * selected again.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        @NonNull
        private final DragLayoutView dragLayout;

        public ConfirmClickListener(@NonNull DragLayoutView dragLayout) {this.dragLayout = dragLayout;}

        @SingleClick
        @Override
        public void onClick(View v) {
            dragLayout.applySelected(false);
        }
    }
}
