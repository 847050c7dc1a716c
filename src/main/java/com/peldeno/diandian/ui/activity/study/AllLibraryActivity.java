/*
 * Shows the full list of libraries, opens library and study screens from taps, and may load a
 * reward ad. initData calls showAd, which returns at the first guard that fails and otherwise
 * loads the ad. initView sets up the list, its item listener and five click targets. onResume
 * reloads the list on every resume and alternates a left flag across the items. Taps on the
 * targets go through onClick and singleClickAround, which drops quick repeats with the same tag;
 * accepted taps play the click sound and are dispatched in handleClick.
 */
package com.peldeno.diandian.ui.activity.study;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdSlotManager;

import callback.HttpCallback;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityAllLibraryBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.study.AllLibraryApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.study.AllLibraryAdapter;

import app.common.Analytics;

import java.lang.annotation.Annotation;
import java.util.List;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import request.HttpRequest;

import org.aspectj.runtime.reflect.Factory;

import session.UserSession;

import app.util.ClickSoundPlayer;
import app.util.ConfigCache;

public class AllLibraryActivity extends AppActivityVB<ActivityAllLibraryBinding> {
    /**
     * Static part for onClick, set by initJoinPoints from the static block and shared by all
     * instances.
     */
    public static JoinPoint.StaticPart joinPoint;
    /**
     * The SingleClick annotation of onClick, looked up on the first click and reused after that.
     */
    public static Annotation annotation;
    /**
     * Created in initView. The request's success handler calls setList on it, and
     * LibraryItemClickListener reads items from it by position.
     */
    public AllLibraryAdapter adapter;
    /**
     * The reference is taken from ConfigCache once, when the activity object is built.
     */
    public final ConfigApi.AdData adData = ConfigCache.getInstance().getRewardAd();

    @Override
    public ActivityAllLibraryBinding inflateBinding() {
        return ActivityAllLibraryBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initData() {
        showAd();
    }

    @Override
    public void initView() {
        // 初始化列表
        adapter = new AllLibraryAdapter();
        binding.libraryList.setLayoutManager(new LinearLayoutManager(this));
        binding.libraryList.setAdapter(adapter);

        // 列表项点击
        adapter.setOnItemClickListener(new LibraryItemClickListener(this));

        // 设置点击事件
        setOnClickListener(binding.titleBar.getLeftView(), binding.titleBar.getRightView(),
                binding.studyDiaryImage, binding.studyRankImage, binding.studyStatisticsImage);
    }

    /**
     * 请求全部列表数据
     */
    public final void requestLibraries() {
        new HttpRequest(this)
                .api(new AllLibraryApi())
                .request(new HttpCallback<HttpData<AllLibraryApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<AllLibraryApi.Bean> data) {
                        super.onSucceed(data);
                        // A missing response, payload or list leaves the current rows as they are
                        // instead of clearing them.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            return;
                        }
                        List<AllLibraryApi.ListDTO> list = data.getData().getList();
                        // Even indices get left set to true and odd ones false: with three items,
                        // items 0 and 2 are left and item 1 is not.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setLeft(i % 2 == 0);
                        }
                        // setList replaces the rows, so each reload does not duplicate what was
                        // already shown.
                        adapter.setList(list);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 展示广告
     */
    public final void showAd() {
        // VIP users never get the ad; this check comes before the ad config is read.
        if (UserSession.isVipActive()) {
            return;
        }
        if (adData == null || adData.getItem() == null || adData.getItem().isEmpty()) {
            return;
        }
        // Only the first item is used, and its id becomes the code id passed to AdSlotManager.
        ConfigApi.AdItem adItem = adData.getItem().get(0);
        String codeId = adItem.getId();
        if (!ConfigCache.getInstance().isAdEnabled(adData)) {
            return;
        }

        // A null or empty id also stops the load; this is checked after the enabled flag.
        if (StringUtils.isEmpty(codeId)) {
            return;
        }

        AdSlotManager.getInstance()
                .setCodeId(codeId)
                .loadAd(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Builds the join point, takes the annotation from the cache (or looks it up once), then
        // hands off to singleClickAround.
        try {
            JoinPoint joinPoint = Factory.makeJP(AllLibraryActivity.joinPoint, (Object)this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = AllLibraryActivity.annotation;
            if (annotation == null) {
                annotation = AllLibraryActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                AllLibraryActivity.annotation = annotation;
            }
            singleClickAround(this, v, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, including a checked NoSuchMethodException
            // from getDeclaredMethod.
            throw sneakyThrow(throwable);
        }
    }

    static {
        AllLibraryActivity.initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory hjp = new Factory("AllLibraryActivity.java", AllLibraryActivity.class);
        AllLibraryActivity.joinPoint = hjp.makeSJP("method-execution", hjp.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.study.AllLibraryActivity", "android.view.View", "view", "", "void"), 69);
    }

    public static final void handleClick(AllLibraryActivity activity, View view, JoinPoint joinPoint) {
        // Views are matched by identity, in order, and each branch returns, so one tap starts at
        // most one action; a view that is not listed does nothing.
        if (view == activity.binding.titleBar.getLeftView()) {
            activity.finish();
            return;
        }

        if (view == activity.binding.titleBar.getRightView()) {
            // Each branch records its own analytics event before it opens its screen.
            Analytics.trackEvent("home_study_question");
            StudyVideoActivity.launch(activity, true);
            return;
        }

        if (view == activity.binding.studyDiaryImage) {
            Analytics.trackEvent("home_study_diary");
            StudyDiaryActivity.start(activity);
            return;
        }

        if (view == activity.binding.studyRankImage) {
            Analytics.trackEvent("home_study_rank");
            AllRankActivityV2.start(activity);
            return;
        }

        if (view == activity.binding.studyStatisticsImage) {
            Analytics.trackEvent("home_study_statistics");
            activity.startActivity(StudyStatisticsActivity.class);
        }
    }

    // 防止快速重复点击：同一方法在间隔时间内的重复调用被忽略
    public static final void singleClickAround(AllLibraryActivity activity, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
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
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A tap is ignored only when it comes within value() milliseconds of the last accepted tap
        // and also has the same tag. Different views give different tags, because the view's
        // string form is part of the tag, so taps on them do not block each other.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.info("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        // The sound plays only for accepted taps, just before dispatch.
        ClickSoundPlayer.getInstance().playClick();
        handleClick(activity, view, proceedingJoinPoint);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a library or study screen reloads the list.
        requestLibraries();
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
