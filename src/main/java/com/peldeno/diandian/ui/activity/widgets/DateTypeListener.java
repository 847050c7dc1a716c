/*
 * Keeps the editor's date type in step with the radio group. The countdown button sets dateType to
 * 2, any other checked id sets 1, and the value is pushed into the date dialog's year mode.
 * setupDateOptions registers this listener before it calls check(), so the first programmatic
 * check also runs it. Each change passes the shared single-click filter first.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.widget.RadioGroup;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import app.util.ClickSoundPlayer;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

public class DateTypeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The activity whose dateType and dateDialog are updated.
     */
    public final BaseImportantWidgetActivity activity;


    public DateTypeListener(BaseImportantWidgetActivity activity) {
        this.activity = activity;
    }

    public static Annotation clickAnnotation;

    /**
     * Static description of onCheckedChanged(radioGroup, checkId) for SingleClickAspect, created
     * when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", DateTypeListener.class);
        joinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onCheckedChanged", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity$c", "android.widget.RadioGroup:int", "radioGroup:checkId", "", "void"), 166);
    }


    public static final void handleCheckChange(DateTypeListener dateTypeListener, RadioGroup radioGroup, int checkId, JoinPoint joinPoint) {
        // Any id other than the countdown button counts as type 1, including -1 when the group is
        // cleared.
        if (checkId == R.id.rb_countdown_day)
            dateTypeListener.activity.dateType = 2;
        else dateTypeListener.activity.dateType = 1;//1 纪念日 2 倒数日
        // Needs dateDialog, which setupDateOptions creates before the check() that fires this.
        BaseImportantWidgetActivity.getDateDialog(dateTypeListener.activity).setYearMode(dateTypeListener.activity.dateType);
    }

    /**
     * Drops a change whose tag (group and checked id) was recorded less than singleClick.value()
     * ms ago. The record is shared with every other SingleClick listener, and an accepted change
     * plays the click sound.
     */
    public static final void handleCheckChangeWithAspect(DateTypeListener dateTypeListener, RadioGroup radioGroup, int checkId, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (index == 0) {
                builder.append(arg);
            } else {
                builder.append(", ");
                builder.append(arg);
            }
        }
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // 间隔时间内重复点击同一方法则忽略
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        handleCheckChange(dateTypeListener, radioGroup, checkId, proceedingJoinPoint);
    }

    @Override
    @SingleClick
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        try {
            // The radio group and the checked id become the join point's arguments and so make up
            // the click tag.
            JoinPoint b = Factory.makeJP(joinPoint, this, this, radioGroup, checkId);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) b;
            Annotation a = clickAnnotation;
            if (a == null) {
                // Reflection runs only on the first change, and the annotation is cached after
                // that.
                a = DateTypeListener.class.getDeclaredMethod("onCheckedChanged", RadioGroup.class, int.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleCheckChangeWithAspect(this, radioGroup, checkId, b, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows the Throwable as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
