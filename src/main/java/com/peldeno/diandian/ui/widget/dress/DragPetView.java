/*
 * A draggable pet figure: it inflates the pet image with the default dresses, plus a confirm
 * button and a dash line, and lets the user move it only while unlocked and in edit mode. Tapping
 * the image enters edit mode and tapping confirm leaves it, through the two click-listener
 * classes. During a drag, each move repositions the view with layout(), clamped to the configured
 * screen box, and on release the position is saved as margins. getUserPoint reports the current
 * top-left corner as fractions of screen width and height.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.UserPoint;
import com.peldeno.diandian.widget.study.StudyPetImage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.CopyOnWriteArrayList;

import log.Logger;

import session.UserSession;

public class DragPetView extends ConstraintLayout {
    public static final String TAG = DragPetView.class.getSimpleName();

    /**
     * Lower bounds used when a drag pushes the left or top edge to zero or below; the view then
     * snaps here rather than to zero.
     */
    public int minLeft = 0;
    public int minTop = 0;
    public View.OnLongClickListener longClickListener;
    /**
     * Last clamped bounds from a move, applied as margins when the finger lifts.
     */
    public int lastLeft = 0;
    public int lastTop = 0;
    public int lastRight = 0;
    public int lastBottom = 0;
    /**
     * Clamping box for drags and divisor for getUserPoint; defaults to the device screen and can
     * be replaced through the setters.
     */
    public int screenWidth = ScreenUtils.getScreenWidth();
    public int screenHeight = ScreenUtils.getScreenHeight();
    public float downX;
    public float downY;
    // 0 表示锁定，不可编辑和拖动
    public int mode = 1;
    /**
     * Set once a move changes the position, so a plain tap does not rewrite the layout params on
     * release.
     */
    public boolean dragged = false;
    public boolean editing = false;

    public ImageView confirmView;
    public View dashLine;
    public ZoomLayout zoomLayout;

    public HorizontalScrollView scrollView;

    public DragPetView(Context context) {
        super(context);
        initView(context);
    }

    public DragPetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DragPetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private boolean dispatchLongClick(View view) {
        if (longClickListener != null) {
            longClickListener.onLongClick(view);
        }
        // Returns false, so the image is told the long press was not consumed.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The super call runs first so child views still get taps and long presses even when
        // locked or not editing; returning true keeps the rest of the gesture coming here.
        super.dispatchTouchEvent(ev);

        // While locked, not editing or disabled, the event only reaches the children, so no drag
        // starts.
        if (isLocked()) {
            return true;
        }
        if (!editing) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸事件的起始位置
                downX = ev.getX();
                downY = ev.getY();
                dragged = false;
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                if (zoomLayout != null) {
                    zoomLayout.requestDisallowInterceptTouchEvent(false);
                    // Zoom is off while a finger is down and is turned back on at ACTION_UP or ACTION_CANCEL.
                    zoomLayout.setTouchEnabled(false);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // 禁止父视图拦截触摸事件，以便视图可以拖动
                getParent().requestDisallowInterceptTouchEvent(true);

                // 获取移动后的触摸位置
                float moveX = ev.getX();
                float moveY = ev.getY();

                // 计算触摸位置的移动距离，并重新布局，使视图跟随触摸位置移动
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;
                // getX is relative to this view, and the view follows the finger, so the touch
                // point returns near downX after each layout; the delta is therefore measured
                // against the fixed down point, not the previous move.
                if (deltaX == 0 && deltaY == 0) {
                    break;
                }
                dragged = true;
                // The int casts truncate toward zero, so sub-pixel movement is dropped.
                int nextLeft = (int) (this.getLeft() + deltaX);
                int nextTop = (int) (this.getTop() + deltaY);
                int nextRight = nextLeft + getWidth();
                int nextBottom = nextTop + getHeight();

                // Example with screenWidth 1080 and width 200: left 900 plus deltaX 50 gives
                // nextLeft 950 and nextRight 1150, so lastRight becomes 1080 and lastLeft 950 - 70
                // = 880, which keeps the width. A nextLeft of 0 or less snaps to minLeft with the
                // same width.
                if (nextLeft > 0) {
                    lastLeft = nextLeft;
                    if (nextRight < screenWidth) {
                        lastRight = nextRight;
                    } else {
                        lastRight = screenWidth;
                        lastLeft = nextLeft - (nextRight - screenWidth);
                    }
                } else {
                    lastLeft = minLeft;
                    lastRight = minLeft + nextRight - nextLeft;
                }

                // Vertical clamping works the same way against screenHeight and minTop.
                if (nextTop > 0) {
                    lastTop = nextTop;
                    if (nextBottom < screenHeight) {
                        lastBottom = nextBottom;
                    } else {
                        lastBottom = screenHeight;
                        lastTop = nextTop - (nextBottom - screenHeight);
                    }
                } else {
                    lastTop = minTop;
                    lastBottom = minTop + nextBottom - nextTop;
                }
                // layout() moves the view at once, but a later layout pass would put it back from
                // its layout params, which is why the position is also saved as margins on
                // release.
                layout(lastLeft, lastTop, lastRight, lastBottom);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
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
                // The right and bottom margins are the gaps to screenWidth and screenHeight; in
                // the example above that is 880 left and 0 right. Skipped for a tap, so an unmoved
                // view keeps its params.
                if (dragged) {
                    // The parent must give ConstraintLayout params, or this cast throws
                    // ClassCastException.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
                    layoutParams.setMargins(lastLeft, lastTop, screenWidth - lastRight, screenHeight - lastBottom);
                    setLayoutParams(layoutParams);
                }
                break;
        }

        return true;
    }

    /**
     * Reads the laid-out left and top: left 540 and top 960 in a 1080 by 1920 box give 0.5 and
     * 0.5. A zero screen size makes the division non-finite, which BigDecimal rejects with a
     * NumberFormatException.
     */
    public UserPoint getUserPoint() {
        float y = this.getTop();
        float x = this.getLeft();
        UserPoint userPoint = new UserPoint();
        userPoint.setPetX(roundToSixDecimals(x / screenWidth));
        userPoint.setPetY(roundToSixDecimals(y / screenHeight));
        return userPoint;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.include_add_pet, null);
        addView(v);
        StudyPetImage studyPetImage = v.findViewById(R.id.studyPetImage);
        // The default dresses are copied into a CopyOnWriteArrayList for the image.
        studyPetImage.setDresses(new CopyOnWriteArrayList<>(UserSession.getDefaultDresses()));
        confirmView = v.findViewById(R.id.ivConfirm);
        dashLine = v.findViewById(R.id.tvDashLine);

        studyPetImage.setOnClickListener(new EnableEditClickListener(this));
        // Long presses on the image go to the listener stored by setOnLongClickListener, because
        // that override keeps the listener instead of registering it on this view.
        studyPetImage.setOnLongClickListener(DragPetView.this::dispatchLongClick);
        confirmView.setOnClickListener(new DisableEditClickListener(this));
        // editing is still false here, so the confirm button and dash line start hidden and the
        // image starts unselected.
        confirmView.setVisibility(editing ? VISIBLE : INVISIBLE);
        dashLine.setVisibility(editing ? VISIBLE : INVISIBLE);
        studyPetImage.setSelected(editing);
    }


    public final float roundToSixDecimals(float num) {
        // new BigDecimal(float) holds the float's exact binary value; it is rounded half-up to six
        // places and converted back, so the result is the nearest float to that decimal.
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(6, RoundingMode.HALF_UP);
        return bd.floatValue();
    }


    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }


    /**
     * Only 0 locks the view, per isLocked; setting the mode does not change the current editing
     * flag or the visible controls.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEditing(boolean editing) {
        // A locked view ignores the request, and repeating the current value does nothing, so only
        // a real change toggles the confirm button and dash line.
        if (isLocked()) {
            return;
        }
        Logger.d(TAG, "setEditing editing:" + editing);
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

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        longClickListener = l;
    }

    public void setMinTop(int minTop) {
        this.minTop = minTop;
    }

    /**
     * scrollView and zoomLayout are optional; while set, a drag turns off zoom touch handling and
     * turns it back on when the finger lifts.
     */
    public void setZoomLayout(ZoomLayout zoomLayout) {
        this.zoomLayout = zoomLayout;
    }

    public final boolean isLocked() {
        return mode == 0;
    }
}
