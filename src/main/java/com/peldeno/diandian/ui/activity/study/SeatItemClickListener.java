/*
 * Handles taps on whole seats. A tap passes the same click throttle as the other listeners and
 * then takes one of three paths: it opens the occupant's session screen, refuses because the user
 * already has a session, or shows a start dialog for a free seat. Confirming that dialog with a
 * tag calls the activity's startStudy with the seat id and the chosen timing settings.
 */
package com.peldeno.diandian.ui.activity.study;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import app.common.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.common.StudyFocusTag;
import com.peldeno.diandian.http.api.study.LibraryRoomSeatApi;
import com.peldeno.diandian.ui.dialog.study.StartStudyDialog;

import com.hjq.toast.ToastUtils;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 学习室座位点击监听器
 */
public class SeatItemClickListener implements OnItemClickListener {

    /**
     * The activity whose seat list, launcher and session state each tap reads.
     */
    public final LibraryRoomActivity activity;

    public SeatItemClickListener(LibraryRoomActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(
            @NonNull
            BaseQuickAdapter<?, ?> adapter,
            @NonNull
            View view,
            int position) {
        // Wraps the tap with adapter, view and position as arguments. It caches the @SingleClick
        // annotation in itemClickAnnotation on first use and rethrows any throwable unchanged.
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(itemClickStaticPart, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = itemClickAnnotation;
            if (annotation == null) {
                annotation = SeatItemClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class)
                        .getAnnotation(SingleClick.class);
                itemClickAnnotation = annotation;
            }
            guardSingleClick(this, adapter, view, position, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from the start dialog's listener. The event is tracked and focusType set before the
     * tag check, so both happen even when no tag is chosen; in that case a toast appears and the
     * dialog stays open. With a tag, the booking request is sent for this seat and the dialog
     * closes without waiting for the reply.
     */
    private void startStudyWithTag(int position,
                                   LibraryRoomSeatApi.Bean.ListDTO item,
                                   StartStudyDialog startStudyDialog,
                                   StudyFocusTag studyTag,
                                   int timingStatus,
                                   int study_duration,
                                   int rest_duration) {

        Analytics.trackEvent("home_study_library_area_start");
        activity.focusType = timingStatus;
        if (studyTag == null) {
            ToastUtils.show("请先选择自习标签");
            return;
        }

        activity.startStudy(position, studyTag, item.getId(), timingStatus, study_duration, rest_duration);
        startStudyDialog.dismiss();
    }

    /**
     * Set by initJoinPoints when the class loads. The annotation field stays null until the first
     * tap.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;
    public static Annotation itemClickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Builds the method-execution description for onItemClick with its three parameters. The
     * static initializer runs this before any tap.
     */
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LibraryRoomActivity.java", SeatItemClickListener.class);
        Signature signature = factory.makeMethodSig("1", "onItemClick",
                "com.peldeno.diandian.ui.activity.study.LibraryRoomActivity$a",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                "adapter:view:position", "", "void");
        itemClickStaticPart = factory.makeSJP("method-execution", signature, 149);
    }

    /**
     * A user_id above 0 marks an occupied seat, and its item goes to the session screen whatever
     * the current state. A free seat is refused while isFocusing; otherwise the start dialog
     * opens.
     */
    public static final void handleItemClick(SeatItemClickListener self, BaseQuickAdapter adapter,
                                        View view, int position, JoinPoint joinPoint) {
        LibraryRoomSeatApi.Bean.ListDTO item = self.activity.seatAdapter.getItem(position);

        if (item.getUser_id() > 0) {
            Intent intent = new Intent(self.activity, StudyingActivity.class);
            intent.putExtra("listDTO", item);
            self.activity.studyingLauncher.launch(intent);
            return;
        }

        if (self.activity.isFocusing) {
            ToastUtils.show("你正在自习中哦~");
            return;
        }
        StartStudyDialog startStudyDialog = new StartStudyDialog(self.activity);
        startStudyDialog.showPopupWindow();
        // The listener is attached right after the dialog is shown, and it keeps the position and
        // item from this tap.
        startStudyDialog.setStartListener((dialog, studyTag, timingStatus, study_duration, rest_duration)
                -> self.startStudyWithTag(position, item, dialog, studyTag, timingStatus, study_duration, rest_duration));

    }

    /**
     * A tap is dropped only if its tag, made of class, method, adapter, view and position, equals
     * the last recorded tag within singleClick.value() milliseconds.
     */
    public static final void guardSingleClick(SeatItemClickListener self, BaseQuickAdapter adapter,
                                       View view, int position, JoinPoint joinPoint, SingleClickAspect aspect,
                                       ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature methodPoint = proceedingJoinPoint.getSignature();

        Class<?> aClass = methodPoint.getDeclaringType();
        String className = aClass.getName();

        String methodName = methodPoint.getName();

        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append(className);
        tagBuilder.append(".");
        tagBuilder.append(methodName);
        tagBuilder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();

        for (int i = 0, length = args.length; i < length; i++) {
            Object arg = args[i];
            if (i == 0) {
                tagBuilder.append(arg);
            } else {
                tagBuilder.append(", ").append(arg);
            }
        }
        tagBuilder.append(")");
        String tag = tagBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - SingleClickAspect.getLastTime(aspect) < singleClick.value() &&
                tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
        } else {
            SingleClickAspect.setLastTime(aspect, currentTimeMillis);
            SingleClickAspect.setLastTag(aspect, tag);
            ClickSoundPlayer.getInstance().playClick();
            handleItemClick(self, adapter, view, position, proceedingJoinPoint);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave this method without being declared or
        // wrapped.
        throw (T) thrown;
    }


}
