/*
 * A ConstraintLayout holding an inflated user figure that can be dragged around while in editing
 * mode and then reported as a relative position. Tapping the figure calls setEditing(true) through
 * EnableEditingListener, which shows the confirm button and dashed border. Tapping the confirm
 * button reverses this through DisableEditingListener, and mode 0 blocks both. While editing,
 * dispatchTouchEvent moves the view with layout() on each move and keeps the last clamped bounds
 * in the last* fields. On release it writes those bounds into margins, and toUserPoint turns the
 * current left and top into fractions of screenWidth and screenHeight.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.UserPoint;
import com.peldeno.diandian.widget.study.UserFigureImage;

import java.math.BigDecimal;
import java.math.RoundingMode;

import log.Logger;

public class DragUserView extends ConstraintLayout {
    public static final String TAG = DragUserView.class.getSimpleName();

    // 可缩放容器
    public ZoomLayout zoomLayout;

    // 是否可编辑
    public boolean editing = false;

    // 宽高
    public int screenWidth = ScreenUtils.getScreenWidth();
    /**
     * Both sizes start from ScreenUtils but can be replaced through the setters; they bound the
     * right and bottom edges while dragging, set the right and bottom margins on release, and
     * divide the position in toUserPoint.
     */
    public int screenHeight = ScreenUtils.getScreenHeight();

    // 最小左边坐标
    public int minLeft;
    // 最小上边坐标
    public int minTop;

    // 手指上次移动的位置
    public int lastLeft = 0;
    /**
     * The four last* values are the clamped bounds most recently passed to layout() during a move;
     * the release step turns them into margins.
     */
    public int lastTop = 0;
    public int lastRight = 0;
    public int lastBottom = 0;

    // 手指按下的位置
    public float downX;
    /**
     * Touch point at ACTION_DOWN in this view's own coordinates; because the view is relaid out
     * under the finger, each move measures how far the finger has slipped from this grab point.
     */
    public float downY;

    // 确认按钮
    public ImageView confirmView;
    // 虚线边框
    public View dashLine;
    // 是否真的执行了拖动
    public boolean moved = false;

    /**
     * Receives long presses on the figure image; the overridden setOnLongClickListener stores it
     * here instead of attaching it to this layout.
     */
    public View.OnLongClickListener longClickListener;

    // 父容器横向滚动布局
    public HorizontalScrollView scrollView;
    // 模式，0 为锁定（不可编辑）
    public int mode = 1;

    public DragUserView(Context context) {
        super(context);
        initView(context);
    }

    public DragUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DragUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final boolean isLocked() {
        // Only mode 0 counts as locked; any other value, including the default 1, allows editing.
        return mode == 0;
    }

    /**
     * 触摸时回调此方法，编辑状态下拖动视图
     *
     * @param ev MotionEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children are dispatched first so the figure's click and long click and the confirm
        // button keep working; their result is ignored and true is always returned so this view
        // receives the rest of the gesture.
        super.dispatchTouchEvent(ev);
        // Dragging happens only when the view is not locked, is in editing mode and is enabled;
        // otherwise the event only reaches the children.
        if (!isLocked() && editing && isEnabled()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    moved = false;
                    // At the start of a press the scroll view and zoom layout are allowed to
                    // intercept again, and the zoom layout's touch handling is switched off until
                    // release.
                    if (scrollView != null) {
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                    if (zoomLayout != null) {
                        zoomLayout.requestDisallowInterceptTouchEvent(false);
                        zoomLayout.setTouchEnabled(false);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once the finger moves, the direct parent is told not to intercept, so
                    // scrolling does not take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // 获取手指滑动的距离
                    float offsetX = ev.getX() - downX;
                    float offsetY = ev.getY() - downY;

                    if (offsetX == 0 && offsetY == 0) {
                        // A move with no displacement is consumed without relaying out or marking
                        // the gesture as a drag.
                        return true;
                    }

                    moved = true;

                    // 更新坐标
                    int left = (int) (getLeft() + offsetX);
                    int top = (int) (getTop() + offsetY);
                    int right = left + getWidth();
                    int bottom = top + getHeight();

                    // Horizontal clamp: with width 200 and screenWidth 1080, a left of 950 gives a
                    // right of 1150, so right becomes 1080 and left 880; a left of 0 or less moves
                    // left to minLeft and keeps the width, so minLeft 20 gives 20 to 220.
                    if (left > 0) {
                        lastLeft = left;
                        if (right < screenWidth) {
                            lastRight = right;
                        } else {
                            // 右边界越界
                            lastRight = screenWidth;
                            lastLeft = left - (right - screenWidth);
                        }
                    } else {
                        // 拖动操作超出左边界
                        lastLeft = minLeft;
                        lastRight = right - left + minLeft;
                    }

                    // The vertical clamp works the same way with screenHeight and minTop.
                    if (top > 0) {
                        lastTop = top;
                        if (bottom < screenHeight) {
                            lastBottom = bottom;
                        } else {
                            // 下边界越界
                            lastBottom = screenHeight;
                            lastTop = top - (bottom - screenHeight);
                        }
                    } else {
                        // 拖动操作超出上边界
                        lastTop = minTop;
                        lastBottom = bottom - top + minTop;
                    }
                    // layout() moves the view at once without waiting for a new layout pass.
                    layout(lastLeft, lastTop, lastRight, lastBottom);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    Logger.d(TAG, "action lastLeft:" + lastLeft + ",lastTop:" + lastTop);
                    if (scrollView != null) {
                        // 横向滚动控件不拦截事件
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                    // Zoom touch handling is turned back on here, pairing the switch-off at
                    // ACTION_DOWN.
                    if (zoomLayout != null) {
                        zoomLayout.requestDisallowInterceptTouchEvent(true);
                        zoomLayout.setTouchEnabled(true);
                    }
                    // The direct parent may intercept again now that the gesture is over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Margins are written only after a real move so that the position set by
                    // layout() survives later layout passes; lastRight 1080 with screenWidth 1080
                    // gives a right margin of 0.
                    if (moved) {
                        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                        layoutParams.setMargins(lastLeft, lastTop, screenWidth - lastRight, screenHeight - lastBottom);
                        setLayoutParams(layoutParams);
                    }
                    break;
            }
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context) {
        // The context must be an Activity because its layout inflater is taken by a cast; the
        // layout is inflated without a parent and then added here.
        View inflate = ((Activity) context).getLayoutInflater().inflate(R.layout.include_add_user, null);
        addView(inflate);
        UserFigureImage userFigureImage = (UserFigureImage) inflate.findViewById(R.id.userFigureImage);
        confirmView = (ImageView) inflate.findViewById(R.id.ivConfirm);
        dashLine = inflate.findViewById(R.id.tvDashLine);
        userFigureImage.setOnClickListener(new EnableEditingListener(this));
        // Long presses go to the stored listener; returning false leaves the press unconsumed, so
        // the figure's click can still follow when the finger lifts.
        userFigureImage.setOnLongClickListener(this::dispatchLongClick);
        confirmView.setOnClickListener(new DisableEditingListener(this));

        // Initial visibility follows editing, which is false at this point, so the confirm button
        // and border start hidden and the figure starts unselected.
        confirmView.setVisibility(editing ? VISIBLE : INVISIBLE);
        dashLine.setVisibility(editing ? VISIBLE : INVISIBLE);
        userFigureImage.setSelected(editing);
    }

    private boolean dispatchLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onLongClick(v);
        }
        return false;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEditing(boolean editing) {
        // 如果是锁定模式不处理
        if (isLocked()) return;
        Logger.d(TAG, "setEditing editing:" + editing);
        // Repeated calls with the same value return early without touching visibility.
        if (this.editing == editing) {
            return;
        }
        this.editing = editing;
        confirmView.setVisibility(editing ? VISIBLE : INVISIBLE);
        dashLine.setVisibility(editing ? VISIBLE : INVISIBLE);
    }

    public void setScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setMinLeft(int minLeft) {
        this.minLeft = minLeft;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        this.longClickListener = l;
    }

    public void setMinTop(int minTop) {
        this.minTop = minTop;
    }

    public void setZoomLayout(ZoomLayout zoomLayout) {
        this.zoomLayout = zoomLayout;
    }

    public UserPoint toUserPoint() {
        // The position is read from the view's current left and top, so it reflects the latest
        // drag; a left of 270 with screenWidth 1080 gives peopleX 0.25.
        float top = getTop();
        float left = getLeft();

        UserPoint userPoint = new UserPoint();
        userPoint.setPeopleX(roundScale(left / screenWidth));
        userPoint.setPeopleY(roundScale(top / screenHeight));

        return userPoint;
    }

    /**
     * 保留6位小数（四舍五入）
     *
     * @param num 其它数字
     */
    public final float roundScale(float num) {
        // The float is widened into a BigDecimal, rounded half-up at six decimals and turned back
        // into a float, so the result is still only as exact as a float.
        return new BigDecimal(num).setScale(6, RoundingMode.HALF_UP).floatValue();
    }
}
