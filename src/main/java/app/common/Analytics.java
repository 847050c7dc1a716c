/*
 * Forwards analytics events to Umeng's MobclickAgent with the application instance as context, as
 * a bare event, a labelled event, or an event with an attribute map.
 */
package app.common;

import com.peldeno.diandian.app.AppApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 友盟分析
 */
public class Analytics {

    /**
     * 统计事件和数值
     */
    public static void trackEventValue(String trackEvent, Map<String, String> map) {
        // The numeric value passed is always 1.
        MobclickAgent.onEventValue(AppApplication.getInstance(), trackEvent, map, 1);
    }

    public static void trackEvent(String trackEvent) {
        MobclickAgent.onEvent(AppApplication.getInstance(), trackEvent);
    }

    public static void trackEventWithLabel(String trackEvent,String label){
        MobclickAgent.onEvent(AppApplication.getInstance(),trackEvent,label);
    }


}
