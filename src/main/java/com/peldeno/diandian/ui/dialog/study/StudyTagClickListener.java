/*
 * Handles the focus-tag text of the start-study dialog by opening a tag chooser popup. onClick
 * builds a join point from staticPart, reads the @SingleClick annotation once, and passes both to
 * onClickAdvice, which drops a repeat of the same tag within the annotated interval using state
 * kept in SingleClickAspect. An accepted click plays the sound and runs onClickBody, which logs an
 * analytics event and then either fetches the tags or reuses the dialog's cached list. In both
 * paths the chooser is created once, kept in the dialog and reused, and its selection callback
 * writes the chosen tag back into the dialog and its tag text.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.view.View;

import app.common.Analytics;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.common.StudyFocusTag;
import com.peldeno.diandian.http.api.study.StudyTagApi;
import com.peldeno.diandian.http.model.HttpData;

import callback.HttpCallback2;

import java.lang.annotation.Annotation;
import java.util.List;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import request.HttpRequest;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;
import app.util.ObjectCopyUtils;

public class StudyTagClickListener implements android.view.View.OnClickListener {

    /**
     * Dialog whose tag list, chooser and selection this listener reads and writes.
     */
    public final StartStudyDialog dialog;

    /**
     * Created by the static block once, before the first click.
     */
    public static JoinPoint.StaticPart staticPart;
    /**
     * Looked up on the first click and then shared by all instances.
     */
    public static Annotation cachedAnnotation;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("StartStudyDialog.java", StudyTagClickListener.class);
        // The tag compared by the advice uses this type name string, not the listener's own class
        // name.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.study.StartStudyDialog$b", "android.view.View", "v", "", "void"), 112);
    }

    public StudyTagClickListener(StartStudyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The selection is replaced even with null, but the text only changes for a non-null tag with
     * a title, so a null tag clears the selection and leaves the old title showing.
     */
    private void applyTag(StudyFocusTag tag) {
        StartStudyDialog.setSelectedTag(dialog, tag);
        if (tag != null && tag.getTitle() != null) {
            dialog.tagText.setText(tag.getTitle());
        }
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // A checked exception from the lookup goes to the catch below unchanged.
                annotation = StudyTagClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, v, point, aspect, proceedingPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(StudyTagClickListener listener, View v, JoinPoint joinPoint) {
        // Logged before the branch, so it counts every accepted click, whether or not tags load.
        Analytics.trackEvent("home_study_library_area_start_tag");
        // With no cached list the tags are fetched first; the fetched list is passed to the
        // chooser but not stored in focusTags, so later clicks fetch again.
        if (listener.dialog.focusTags == null) {
            new HttpRequest(listener.dialog)
                    .api(new StudyTagApi())
                    .request(new HttpCallback2<HttpData<StudyTagApi.FocusTypeEntity>>() {
                        // Same rule as applyTag, but it reads the title back from the dialog after
                        // storing the tag.
                        private void applySelectedTag(StudyFocusTag tag) {
                            StartStudyDialog.setSelectedTag(listener.dialog, tag);
                            if (listener.dialog.selectedTag != null && listener.dialog.selectedTag.getTitle() != null) {
                                listener.dialog.tagText.setText(listener.dialog.selectedTag.getTitle());
                            }
                        }

                        @Override
                        public void onSucceed(HttpData<StudyTagApi.FocusTypeEntity> result) {
                            if (result.getData() != null && result.getData().getLabels() != null) {
                                List<StudyFocusTag> focusTags = ObjectCopyUtils.toStudyFocusTags(result.getData().getLabels());
                                // A first tag is picked only when nothing is selected and the list
                                // has at least one entry.
                                if (StartStudyDialog.getSelectedTag(listener.dialog) == null && focusTags.size() > 0) {
                                    listener.dialog.selectedTag = focusTags.get(0);
                                }
                                // The chooser is built once and reused; later clicks refill it
                                // through showTags with the current selection.
                                if (listener.dialog.chooseDialog == null) {
                                    listener.dialog.chooseDialog = new ChooseStudyFocusTagDialog(listener.dialog.getContext(), listener.dialog.selectedTag, focusTags);
                                } else {
                                    listener.dialog.chooseDialog.showTags(listener.dialog.selectedTag, focusTags);
                                }
                                // The selection callback is set again on every click before the
                                // chooser is shown.
                                listener.dialog.chooseDialog.setOnTagSelectedListener(tag -> applySelectedTag(tag));
                                listener.dialog.chooseDialog.showPopupWindow();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        } else {
            // The cached list from the dialog avoids a request; the chooser is created or refilled
            // the same way as after a fetch.
            if (listener.dialog.chooseDialog == null) {
                listener.dialog.chooseDialog = new ChooseStudyFocusTagDialog(listener.dialog.getContext(), listener.dialog.selectedTag, listener.dialog.focusTags);
            } else {
                listener.dialog.chooseDialog.showTags(listener.dialog.selectedTag, listener.dialog.focusTags);
            }
            listener.dialog.chooseDialog.setOnTagSelectedListener(tag -> listener.applyTag(tag));
            listener.dialog.chooseDialog.showPopupWindow();
        }
    }

    // Drops a repeated click on the same method within the annotated interval.
    public static final void onClickAdvice(StudyTagClickListener listener, View v, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ");
                builder.append(arg);
            }
        }
        // The tag joins the type name, method name and the one View argument, for example the type
        // name, ".onClick(", the view's string form, ")".
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Dropped only when the same tag was accepted less than value() ms ago: with value() 1000,
        // a tap 500 ms later is dropped, one 1500 ms later opens the chooser again.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        // Dropped taps leave this untouched, so the window runs from the last tap that opened the
        // chooser.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(listener, v, proceedingJoinPoint);
    }

    /**
     * Throws the given throwable unchanged through an unchecked cast, letting checked exceptions
     * out of onClick without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
