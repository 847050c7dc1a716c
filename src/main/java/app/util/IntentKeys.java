/*
 * Holds the string keys used to put and read Intent extras, so a sender and the receiving screen
 * use the same name. Each value is the literal key stored in the extras Bundle. Changing a value
 * changes the key on both ends only where code refers to the constant and not to a typed-out
 * string.
 */
package app.util;

/**
 * Intent 传递的 Key 集合
 * */
public class IntentKeys {
    
    public static final String KEY_TO_HOME = "toHome";
    
    // Target 对象
    public static final String KEY_TARGET_BEAN = "TargetBean";

    // Target ID
    public static final String KEY_TARGET_ID = "targetId";

    public static final String KEY_GOODS_TYPE = "GoodsType";
    
    public static final String KEY_REPORT_DATA = "ReportData";
    
    // 用户 id
    public static final String KEY_USER_ID = "user_id";
    
    // 课表数据
    public static final String KEY_TIME_TABLE_INFO = "timeTableInfo";
    
    public static final String KEY_BILL_NODE_BEAN = "billNodeBean";
    
    public static final String KEY_FROM_USER = "fromUser";
    
    public static final String KEY_FROM_STUDYING = "fromStudying";
    
    // 是否重新签约
    public static final String KEY_RE_SIGN = "reSign";

    // 是否来自启动页
    public static final String KEY_FROM_SPLASH = "fromSplash";

    // 是否从后台回来
    public static final String KEY_IS_COME_FROM_BACKGROUND = "isComeFromBackground";

    // 年
    public static final String KEY_YEAR = "year";

    // 月
    public static final String KEY_MONTH = "month";
    
    public static final String KEY_FROM_PHOTO = "fromPhoto";
    
    // 音乐类型
    public static final String KEY_MUSIC_TYPE = "music_type";
    
    // 素材id
    public static final String KEY_MATERIAL_ID = "material_id";
    
    // 素材类型
    public static final String KEY_MATERIAL_TYPE = "material_type";
    
    // 节点状态
    public static final String KEY_NODE_STATUS = "node_status";
    
    // 书籍数据
    public static final String KEY_BOOK_BEAN = "book_bean";

    // 素材详情
    public static final String KEY_MATERIAL_DETAIL = "materialDetail";
    // 是否来自推广活动
    public static final String KEY_FROM_PROMOTION = "fromPromotion";
    
}
