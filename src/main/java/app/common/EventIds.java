package app.common;

/**
 * Each value is the field name without EVENT_, in lower case, e.g. EVENT_HOME_STUDY_RANK is
 * "home_study_rank". Related screens share prefixes: home_study, home_study_library,
 * home_study_library_area. Values must stay unique. Two fields with the same doc text still differ
 * in value: home_habit_manage_statistics_diary and home_habit_manage_detail_diary.
 */
public class EventIds {

    /**
     * Ad failure IDs follow the form <ad kind>_ad_fail_<place>. Video has three places (task,
     * theme, post_card) and splash has one.
     */
    public static final String EVENT_VIDEO_AD_FAIL_TASK = "video_ad_fail_task";

    public static final String EVENT_VIDEO_AD_FAIL_THEME = "video_ad_fail_theme";
    public static final String EVENT_VIDEO_AD_FAIL_POST_CARD = "video_ad_fail_post_card";
    /**
     * Splash and video failures at the task place are separate IDs, so they are counted apart.
     */
    public static final String EVENT_SPLASH_AD_FAIL_TASK = "splash_ad_fail_task";

    /**
     * 首页 我的
     */
    public static final String EVENT_HOME_MINE = "home_mine";
    /**
     * 首页 习惯页 列表点击事件
     */
    public static final String EVENT_HOME_CLICK_HABIT = "home_click_habit";
    /**
     * 首页 学习室页
     */
    public static final String EVENT_HOME_STUDY = "home_study";
    /**
     * 首页 学习室 友圈
     */
    public static final String EVENT_HOME_STUDY_LIBRARY = "home_study_library";
    /**
     * 首页 学习室 排行榜
     */
    public static final String EVENT_HOME_STUDY_RANK = "home_study_rank";
    /**
     * 首页 学习室 时间日记
     */
    public static final String EVENT_HOME_STUDY_DIARY = "home_study_diary";
    /**
     * 首页 学习室 学习统计
     */
    public static final String EVENT_HOME_STUDY_STATISTICS = "home_study_statistics";
    /**
     * 首页 学习室 题库
     */
    public static final String EVENT_HOME_STUDY_QUESTION = "home_study_question";
    /**
     * 学习室 lib
     * 访问小屋 点击友圈
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_DETAIL = "home_study_library_detail";
    /**
     * 学习室 lib
     * 访问小屋 点击排行榜
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_RANK = "home_study_library_rank";
    /**
     * 学习室 lib
     * 访问小屋 点击分享
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_SHARE = "home_study_library_share";
    /**
     * 学习室 lib
     * 访问小屋 点击学习区
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_AREA = "home_study_library_area";
    /**
     * 学习室 lib
     * 访问小屋 学习区 点击开启学习按钮
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_AREA_START = "home_study_library_area_start";
    /**
     * 学习室 lib
     * 访问小屋 学习区 点击开启学习时选中的标签
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_AREA_START_TAG="home_study_library_area_start_tag";
    /**
     * 学习室 lib
     * 访问小屋 学习区 点击开启学习时选中的类型
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_AREA_START_TYPE="home_study_library_area_start_type";
    /**
     * 学习室 lib
     * 访问小屋 学习区 点击开启学习时添加标签
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_AREA_START_ADD_TAG="home_study_library_area_start_add_tag";
    /**
     * 学习室 lib
     * 访问小屋 学习区 点击音乐
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_STUDYING_MUSIC = "home_study_library_studying_music";
    /**
     * 学习室 lib
     * 访问小屋 学习区 以点击选择音乐
     */
    public static final String EVENT_HOME_STUDY_LIBRARY_STUDYING_MUSIC_CHOOSE = "home_study_library_studying_music_choose";

    /**
     * 首页
     * 添加习惯页面
     */
    public static final String EVENT_HOME_ADD_HABIT = "home_add_habit";
    /**
     * 首页
     * 添加习惯页面 选择图标
     */
    public static final String EVENT_HOME_ADD_HABIT_ICON = "home_add_habit_icon";
    /**
     * 首页
     * 添加习惯页面 添加点击
     */
    public static final String EVENT_HOME_ADD_HABIT_ADD_REMINDER = "home_add_habit_add_reminder";
    /**
     * 首页
     * 添加习惯页面 保存按钮
     */
    public static final String EVENT_HOME_ADD_HABIT_SAVE = "home_add_habit_save";
    /**
     * 首页 习惯页面
     */
    public static final String EVENT_HOME_HABIT_MANAGE = "home_habit_manage";
    /**
     * 首页 习惯页面
     * 进行中 列表
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DOING_LIST = "home_habit_manage_doing_list";
    /**
     * 首页 习惯页面
     * 进行中 cell
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DOING_LIST_CELL = "home_habit_manage_doing_list_cell";
    /**
     * 首页 习惯页面
     * 已完成 列表
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DONE_LIST = "home_habit_manage_done_list";
    /**
     * 首页 习惯页面
     * 已完成 cell
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DONE_LIST_CELL = "home_habit_manage_done_list_cell";

    /**
     * 首页 习惯统计页
     */
    public static final String EVENT_HOME_HABIT_MANAGE_STATISTICS = "home_habit_manage_statistics";
    /**
     * 首页 习惯统计页 分享
     */
    public static final String EVENT_HOME_HABIT_MANAGE_STATISTICS_SHARE = "home_habit_manage_statistics_share";
    /**
     * 首页 习惯统计页 日记
     */
    public static final String EVENT_HOME_HABIT_MANAGE_STATISTICS_DIARY = "home_habit_manage_statistics_diary";
    /**
     * 首页 习惯统计页 重签
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DETAIL_RESIGN = "home_habit_manage_detail_resign";
    /**
     * 首页 习惯统计页 统计
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DETAIL_STATISTICS = "home_habit_manage_detail_statistics";
    /**
     * 首页 习惯统计页 日记
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DETAIL_DIARY = "home_habit_manage_detail_diary";
    /**
     * 首页 习惯统计页 编辑
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DETAIL_EDIT = "home_habit_manage_detail_edit";
    /**
     * 首页 习惯统计页 删除
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DETAIL_DELETE = "home_habit_manage_detail_delete";
    /**
     * 首页 习惯页面 编辑
     */
    public static final String EVENT_HOME_HABIT_MANAGE_EDIT = "home_habit_manage_edit";

    /**
     * 首页 习惯页 已完成
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DONE_HABIT = "home_habit_manage_done_habit";

    /**
     * 首页 习惯页 重新启用
     */
    public static final String EVENT_HOME_HABIT_MANAGE_REUSE_HABIT = "home_habit_manage_reuse_habit";

    /**
     * 首页 习惯页 删除
     */
    public static final String EVENT_HOME_HABIT_MANAGE_DELETE_HABIT = "home_habit_manage_delete_habit";


    /**
     * 首页 我的页面
     * 点击用户头像
     */
    public static final String EVENT_HOME_MINE_USER_ICON = "home_mine_user_icon";
    /**
     * 首页 我的页面
     * 成长
     */
    public static final String EVENT_HOME_MINE_GROWTH = "home_mine_growth";
    /**
     * 首页 我的页面
     * 关于App
     */
    public static final String EVENT_HOME_MINE_ABOUT = "home_mine_about";
    /**
     * 首页 我的页面
     * 邀请点
     */
    public static final String EVENT_HOME_MINE_INVITE = "home_mine_invite";
    /**
     * 首页 我的页面
     * 好评中心
     */
    public static final String EVENT_HOME_MINE_GOOD_COMMENT = "home_mine_good_comment";
    /**
     * 首页 我的页面
     * 联系我们
     */
    public static final String EVENT_HOME_MINE_CONTACT = "home_mine_contact";

    /**
     * 首页 我的页面
     * 点击设置
     */
    public static final String EVENT_HOME_MINE_SETTING = "home_mine_setting";

    /**
     * 首页 我的页面
     * 设置页
     * 检查版本更新
     */
    public static final String EVENT_HOME_MINE_SETTING_CHECK_UPDATE = "home_mine_setting_check_update";

    /**
     * 首页 我的页面
     * 设置页
     * 删除用户
     */
    public static final String EVENT_HOME_MINE_SETTING_DELETE_USER = "home_mine_setting_delete_user";
    /**
     * 首页 我的页面
     * 设置页
     * 登出
     */
    public static final String EVENT_HOME_MINE_SETTING_LOGIN_OUT = "home_mine_setting_login_out";

    /**
     * 首页 我的页面
     * 设置页
     * 清理缓存
     */
    public static final String EVENT_HOME_MINE_SETTING_CLEAR_CACHE = "home_mine_setting_clear_cache";

}
