/*
 * Handles taps on the avatar in a sub-remark row. It opens the current user's own home page when
 * the remark's author id matches the stored user, and the friend home page otherwise. `onClick`
 * builds a join point and fetches the `SingleClick` annotation once, caching it. It then passes
 * both to `aroundOnClick`, which drops rapid repeats, plays a click sound, and finally calls
 * `openProfile0`. The last click time and tag live on the `SingleClickAspect` instance returned by
 * `aspectOf`, so they are shared with every handler that uses that instance.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

public class RemarkSubAdapter$a implements View.OnClickListener {

    public final RemarkSubAdapter adapter;
    public final RemarkListApi.RemarkBean.RemarkData data;
    /**
     * Set in the static initializer, so it exists before any `onClick` passes it to
     * `Factory.makeJP`.
     */
    public static JoinPoint.StaticPart staticPart;
    /**
     * Filled lazily on the first click and reused afterwards.
     */
    public static Annotation annotation;

    // Builds the static join point describing onClick
    public static void initStaticPart() {
        Factory factory = new Factory("RemarkSubAdapter.java", RemarkSubAdapter$a.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick"
                , "com.peldeno.diandian.ui.adapter.social.RemarkSubAdapter$a"
                , "android.view.View"
                , "view", "", "void"), 38);
    }

    static {
        initStaticPart();
    }

    public RemarkSubAdapter$a(RemarkSubAdapter adapter, RemarkListApi.RemarkBean.RemarkData data) {
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * When user info is null, the first condition fails and the friend page opens for every
     * author.
     */
    public static final void openProfile0(RemarkSubAdapter$a listener, View view, JoinPoint joinPoint) {
        if(listener.adapter.userInfo!=null && listener.data.getUserId() == listener.adapter.userInfo.getId()) {
            HomePageMeActivity.start(listener.adapter.getContext());
        } else{
            HomePageFriendActivity.start(listener.adapter.getContext(), listener.data.getUserId());
        }
    }

    // Single-click advice: ignores a repeated click on the same target within the annotated interval
    public static final void aroundOnClick(RemarkSubAdapter$a listener, View view, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // Builds a tag of the form class.method(args). The single argument is the clicked View's
        // string form, so taps on different views give different tags.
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
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A click is dropped only when it is both within the annotated interval and carries the
        // same tag as the last accepted click. With an interval of 500 ms, for example, a second
        // tap on the same view 300 ms later is dropped, while one 600 ms later proceeds.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // Only accepted clicks update the stored time and tag, so a burst of dropped taps does not
        // extend the window.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        openProfile0(listener, view, proceedingJoinPoint);
    }

    @Override  // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint shadowClassName = Factory.makeJP(RemarkSubAdapter$a.staticPart, this, this, view);
            SingleClickAspect singleClickAspectAspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) shadowClassName;
            Annotation annotation2 = RemarkSubAdapter$a.annotation;
            if (annotation2 == null) {
                // Reflective lookup on the first call. Any exception it throws is caught below and
                // rethrown.
                annotation2 = RemarkSubAdapter$a.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                RemarkSubAdapter$a.annotation = annotation2;
            }
            aroundOnClick(this, view, shadowClassName, singleClickAspectAspectOf, proceedingJoinPoint, (SingleClick) annotation2);
        } catch (Throwable throwable) {
            // Passes any throwable, including checked ones, through unwrapped. The declared return
            // type only lets the call sit after `throw`.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
