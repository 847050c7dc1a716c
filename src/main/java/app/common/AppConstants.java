/*
 * Holds app-wide constants and a few helpers: analytics app keys, paging size, item type codes,
 * check-in states, priorities, policy page addresses and guide-flag keys. Some helpers read limits
 * from the cached server config in ConfigCache and fall back to built-in defaults when nothing is
 * cached. Another helper builds a VIP status text from values kept in the default MMKV store. Two
 * mutable static lists and a mutable token string also live here as process-wide shared state that
 * any class can read or replace.
 */
package app.common;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.ConfigCache;

public class AppConstants {

    public static final String BBD_APP_KEY = "YOUR_BBD_APP_KEY";
    public static final String BXJ_APP_KEY = "YOUR_BXJ_APP_KEY";
    /**
     * 每页数据数量
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final int MAX_PERCENT = 99;
    public static final int FULL_PERCENT = 100;
    public static final int FLAG_ENABLED = 1;

    public static final String NO_VALUE = "-1";

    public static final int REQUEST_CODE_PICK_ICON = 1009;
    public static final int REQUEST_CODE_PICK_IMAGE = 1010;

    /**
     * 小组件添加成功的广播的intent.ACTION
     */
    public static final String APPWIDGET_CREATED_ACTION =
            "android.appwidget.action.APPWIDGET_CREATED_SUCCESS";

    public static final String SUPPORT_PRODUCT_ID = "5735145";

    /**
     * 习惯
     */
    public static final int TYPE_HABIT = 9;
    /**
     * 任务
     */
    public static final int TYPE_TODO = 12;
    /**
     * 日记
     */
    public static final int TYPE_DIARY = 14;
    /**
     * 学习
     */
    public static final int TYPE_STUDY = 13;
    /**
     * 摸鱼
     */
    public static final int TYPE_FISH = 15;

    public static final int TYPE_SPECIAL = 16;

    public static final String LAST_WATCH_TIME_KEY = "LastWatchTime";

    /**
     * 未开始
     */
    public static final int STATE_NONE = 0;
    /**
     * 打卡
     */
    public static final int STATE_ONE = 1;
    /**
     * String form of STATE_ONE; the rest-day and make-up check-in states below exist only as
     * strings.
     */
    public static final String STATE_ONE_TEXT = "1";
    /**
     * 休息
     */
    public static final String STATE_TWO_TEXT = "2";
    /**
     * 补签
     */
    public static final String STATE_THREE_TEXT = "3";


    /**
     * 优先级-低
     */
    public static final int PRIORITY_LOW = 1;
    /**
     * 优先级-中
     */
    public static final int PRIORITY_MID = 2;
    /**
     * 优先级-高
     */
    public static final int PRIORITY_HIGH = 3;

    /**
     * 服务协议
     */
    public static final String USER_POLICY_URL = "http://www.app-host.example/policy/user.html";
    /**
     * 分享协议
     */
    public static final String SHARE_POLICY_URL = "http://www.app-host.example/policy/share.html";
    /**
     * 隐私协议
     */
    public static final String PRIVACY_POLICY_URL = "http://www.app-host.example/policy/privacy.html" + "?" + "system_time" + "=" + System.currentTimeMillis();

    /**
     * 反馈：腾讯支持中心
     */
    public static final String SUPPORT_URL = "https://support.qq.com/products/YOUR_PRODUCT_ID";

    /**
     * VIP权益说明
     */
    public static final String VIP_POLICY_URL = "http://www.app-host.example/policy/vip.html";
    /**
     * VIP包
     */
    public static final String VIP_PACKAGE_KEY = "VIP_PACKAGE";
    /**
     * 虚拟包
     */
    public static final String VIRTUAL_PACKAGE_KEY = "VIRTUAL_PACKAGE";

    /**
     * VIP权益
     */
    public static final String VIP_RIGHTS_KEY = "VIP_RIGHTS";

    /**
     * 岛说明
     */
    public static final String ISLAND_POLICY_URL = "http://www.app-host.example/policy/island.html";

    /**
     * 授权协议
     */
    public static final String AUTH_POLICY_URL = "http://www.app-host.example/policy/auth.html";

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_ELEVEN = 11;

    /**
     * 一天的毫秒数
     */
    public static final int ONE_DAY_MILLIS = 86400000;

    /**
     * Gives the maximum study duration in seconds. It returns the server's studyDurationMax when a
     * StudyRoomDTO is cached, otherwise 60 * 120 = 7200 seconds, which is two hours. Unlike
     * getStudyRoomMinSeconds, a cached value of 0 is returned as is.
     */
    public static int getStudyRoomLimitSeconds() {
        ConfigApi.StudyRoomDTO studyRoomDTO = ConfigCache.getInstance().getStudyRoom();
        return Objects.nonNull(studyRoomDTO) ? studyRoomDTO.getStudyDurationMax() : 60 * 120;
    }

    /**
     * Gives the pause duration in seconds from the cached StudyRoomDTO. When the DTO is missing or
     * its value is 0, it falls back to 60 * 5 = 300 seconds, which is five minutes.
     */
    public static int getStudyRoomMinSeconds() {
        ConfigApi.StudyRoomDTO studyRoomDTO = ConfigCache.getInstance().getStudyRoom();
        return Objects.nonNull(studyRoomDTO) && studyRoomDTO.getStudyPauseDuration() != 0 ? studyRoomDTO.getStudyPauseDuration() : 60 * 5;
    }

    /**
     * 添加习惯的提示
     */
    public static final String ADD_HABIT_GUIDE_FLAG="SHOW_FIRST_ADD_HABIT";

    public static final int WIDGET_TYPE_ENABLED = 1;

    /**
     * 添加习惯的提示
     */
    public static final String ADD_HABIT_GUIDE_KEY = "SHOW_FIRST_ADD_HABIT";

    public static final String DY_CHANNEL = "DY";

    /**
     * 主页习惯页面长按编辑
     */
    public static final String MANAGE_HABIT_GUIDE_KEY = "SHOW_FIRST_MANAGE_HABIT";

    /**
     * 选择习惯图标
     */
    public static final String CHOOSE_ICON_GUIDE_KEY = "SHOW_FIRST_CHOOSE_ICON";

    /**
     * 学习间 限制模式
     */
    public static final String STUDY_ROOM_GUIDE_KEY = "SHOW_FIRST_STUDY_ROOM";

    /**
     * 学习间上传图片
     */
    public static final String STUDY_IMAGE_GUIDE_KEY = "SHOW_FIRST_STUDY_IMAGE_V2";

    /**
     * 主页我的页面
     */
    public static final String SOCIAL_MINE_GUIDE_KEY = "SHOW_FIRST_SOCIAL_MINE";


    /**
     * Pattern for compact eight-digit day strings with no separators, unlike the yyyy-MM-dd format
     * used by getVipStatusText.
     */
    public static final String DATE_PATTERN = "yyyyMMdd";

    public static final String FISH_GUIDE_KEY="SHOW_FIRST_FISH";

    public static final String THEME_GUIDE_KEY="SHOW_FIRST_THEME";

    public static final String ALL_POST_CARD_GUIDE_KEY="SHOW_FIRST_ALL_POST_CARD";

    public static final String TODO_GUIDE_KEY = "SHOW_FIRST_TODO";

    public static final String DOUBLE_FISH1_GUIDE_KEY = "SHOW_FIRST_DOUBLE_FISH1";

    public static final String DOUBLE_FISH2_GUIDE_KEY = "SHOW_FIRST_DOUBLE_FISH2";

    public static final String DOUBLE_FISH3_GUIDE_KEY = "SHOW_FIRST_DOUBLE_FISH3";

    /**
     * 多少个习惯
     */
    public static int getTargetLimit() {
        // Returns the habit limit from the cached target config, or 6 when no config has been
        // cached. A cached 0 or negative value passes through unchanged.
        ConfigApi.TargetConfigDto targetConfigDto = ConfigCache.getInstance().getTargetConfig();
        return Objects.nonNull(targetConfigDto) ? targetConfigDto.getTargetMax() : 6;
    }

    /**
     * Process-wide mutable lists shared through static access. Nothing here synchronizes them, so
     * callers on different threads must coordinate their own updates.
     */
    public static List<TargetBean> targetBeans = new ArrayList<>();
    public static List<TodoBean> todoBeans = new ArrayList<>();

    public static final String EDIT_OR_DELETE_TARGET_KEY = "EDIT_OR_DELETE_TARGET";

    public static final String SWIPE_TARGET_EDIT_GUIDE_KEY = "SHOW_SWIPE_TARGET_EDIT";

    public static final String EXPAND_HABIT_GUIDE_KEY = "SHOW_FIRST_EXPAND_HABIT";

    /**
     * 解锁装扮
     */
    public static final String MANAGE_DRESS_GUIDE_KEY = "SHOW_FIRST_MANAGE_DRESS";

    public static final String BACKGROUND_TIME_KEY = "time_into_the_backgroud";

    public static String migratedToken = "";

    /**
     * 获取VIP状态描述
     */
    public static String getVipStatusText() {
        // Both values come from the default MMKV store. Missing keys read as 0, which lands in the
        // non-member branch.
        int vipStatus = MMKV.defaultMMKV().getInt("VIP_STATUS", 0);
        long vipEndTime = MMKV.defaultMMKV().getLong("VIP_END_TIME", 0L);
        if (vipStatus == 1) {
            // VIP_END_TIME is stored in seconds, so it is multiplied by 1000 before formatting as
            // yyyy-MM-dd. For example, a stored 86400 becomes 86400000 milliseconds.
            return "会员到期时间：" + TimeUtils.millis2String(vipEndTime * 1000L, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        } else if (vipStatus == 2) {
            // Status 2 means a permanent membership, so no end date is shown.
            return "尊贵的永久会员";
        } else {
            // Reached for any status other than 1 or 2, including the default 0.
            return "你还不是会员哦";
        }
    }

}
