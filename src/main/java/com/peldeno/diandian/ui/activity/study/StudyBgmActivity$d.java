/*
 * Switches the music tab and drops repeated changes that come too fast. onCheckedChanged wraps the
 * call in an AspectJ join point whose arguments are the RadioGroup and the boxed checkedId. It
 * caches the SingleClick annotation and passes everything to checkSingleClick. There a tag is
 * built from the method and its arguments and checked against the time and tag on the shared
 * SingleClickAspect. Because checkedId is part of the tag, switching to the other tab is never
 * throttled by a recent switch to the first. An accepted change plays the click sound, and
 * handleCheck moves the activity's pager and marks the group.
 */
package com.peldeno.diandian.ui.activity.study;

import android.widget.RadioGroup;

import app.util.ClickSoundPlayer;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

/**
 * 音乐分类切换监听，带防快速重复点击检查
 */
public class StudyBgmActivity$d implements RadioGroup.OnCheckedChangeListener {

    /**
     * Filled by reflection on the first change and reused afterwards; the lookup needs both
     * parameter types to find the method.
     */
    public static Annotation cachedAnnotation;

    public final StudyBgmActivity activity;

    /**
     * Its selected flag is changed by handleCheck: true only while the second page is shown.
     */
    public final RadioGroup group;


    public static JoinPoint.StaticPart staticPart;

    public static void initStaticPart() {
        Factory factory = new Factory("StudyBgmActivity.java",
                StudyBgmActivity$d.class);
        // Parameter types and names are joined with ':' to match the two arguments given to
        // makeJP.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckedChanged",
                "com.peldeno.diandian.ui.activity.study.StudyBgmActivity$d",
                "android.widget.RadioGroup:int", "group:checkedId", "", "void"), 99);
    }

    static {
        initStaticPart();
    }


    public StudyBgmActivity$d(StudyBgmActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @SingleClick
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        try {
            // checkedId is boxed so it can sit in the join point's argument array and print into
            // the tag.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, radioGroup, Integer.valueOf(checkedId));
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = StudyBgmActivity$d.class.getDeclaredMethod("onCheckedChanged", RadioGroup.class, int.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            checkSingleClick(this, radioGroup, checkedId, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleCheck(StudyBgmActivity$d radioCheckListener, RadioGroup radioGroup, int checkedId, JoinPoint joinPoint) {
        // srbBgm maps to page 0 and srbEnd to page 1. Any other id leaves both the pager and the
        // group unchanged.
        if (checkedId == R.id.srbBgm) {
            radioCheckListener.group.setSelected(false);
            // smoothScroll false jumps straight to the page without animating. getViewPager must
            // return a pager that is already set, which initView ensures before this listener can
            // fire.
            StudyBgmActivity.getViewPager(radioCheckListener.activity).setCurrentItem(0, false);
        } else if (checkedId == R.id.srbEnd) {
            StudyBgmActivity.getViewPager(radioCheckListener.activity).setCurrentItem(1, false);
            radioCheckListener.group.setSelected(true);
        }
    }

    public static final void checkSingleClick(StudyBgmActivity$d radioCheckListener, RadioGroup radioGroup, int checkedId, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        // Example tag: "...StudyBgmActivity$d.onCheckedChanged(<group>, <id>)". Two quick changes
        // to the same id match, while changes to different ids do not.
        String methodName = signature.getDeclaringType().getName() + "." + signature.getName();
        StringBuilder builder = new StringBuilder(methodName);
        builder.append("(");
        Object[] objArray = proceedingJoinPoint.getArgs();
        for (int i = 0, n = objArray.length; i < n; ++i) {
            Object obj = objArray[i];
            if (i == 0) builder.append(obj);
            else builder.append(", ").append(obj);
        }
        builder.append(")");
        String SIGNATURE_SEPARATOR = builder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // The change is dropped only when both conditions hold: the gap since the last accepted
        // change is under value() milliseconds, and the tag is the same.
        if (currentTimeMillis - SingleClickAspect.getLastTime(singleClickAspect) < singleClick.value() && SIGNATURE_SEPARATOR.equals(SingleClickAspect.getLastTag(singleClickAspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", new Object[]{singleClick.value(), SIGNATURE_SEPARATOR});
            return;
        }
        // Recording happens before the sound and handleCheck, so a later call is measured against
        // this accepted change.
        SingleClickAspect.setLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.setLastTag(singleClickAspect, SIGNATURE_SEPARATOR);
        ClickSoundPlayer.getInstance().playClick();
        handleCheck(radioCheckListener, radioGroup, checkedId, proceedingJoinPoint);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
