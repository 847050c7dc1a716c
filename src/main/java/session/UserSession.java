/*
 * Static session helpers backed by the default MMKV store, where saveToken and saveUserInfo write
 * entries that the getters read back. saveUserInfo also copies the id, VIP status, VIP end time
 * and login type into separate keys, so isVip, isVipActive and getUserId work without decoding the
 * whole UserInfo. Until saveUserInfo has run, those getters see defaults and report non-VIP and
 * user id 0. The dress getters decode a parcelable cached under USER_DRESS_DETAIL and return a
 * fresh empty list when it or the needed snapshot is absent.
 */
package session;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

public class UserSession {

    public static int mode;

    public static class LoginType {

        public static final int TYPE_FIRST = 0;

        public static final int TYPE_SECOND = 1;

        public static final int TYPE_THIRD = 2;
    }


    public static String getToken() {
        // Returns an empty string, not null, when no token has been saved.
        return MMKV.defaultMMKV().getString("USER_TOKEN", "");
    }

    public static void saveToken(String token) {
        // When StringUtils.isEmpty returns true, nothing is written and any earlier token stays.
        if (StringUtils.isEmpty(token)) {
            return;
        }
        MMKV.defaultMMKV().putString("USER_TOKEN", token);
    }

    /**
     * 判断是否VIP
     *
     * @return true=VIP | false=非VIP
     */
    public static boolean isVip() {
        // Only status 2 counts as VIP, and the default 0 applies before saveUserInfo has run.
        int vipStatus = MMKV.defaultMMKV().getInt("VIP_STATUS", 0);
        return vipStatus == 2;
    }

    public static boolean isVipActive() {
        // The stored end time is multiplied by 1000 before the comparison, so it is held in
        // seconds; with the default 0 a non-VIP status always yields false.
        long endTime = MMKV.defaultMMKV().getLong("VIP_END_TIME", 0);
        boolean isVip = isVip();
        if (isVip) {
            return true;
        }
        //到期了会员权限也自动失效
        return System.currentTimeMillis() < endTime * 1000;
    }



    public static UserInfo getUserInfo() {
        return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // userInfo must be non-null, since its getters are called without a check.
        Logger.log("UserInfo:" + userInfo);
        MMKV.defaultMMKV().encode("USER_INFO", userInfo);
        // The id is stored as a string, which getUserId parses back into an int.
        MMKV.defaultMMKV().putString("USER_ID", String.valueOf(userInfo.getId()));
        MMKV.defaultMMKV().putInt("VIP_STATUS", userInfo.getVipStatus());
        MMKV.defaultMMKV().putLong("VIP_END_TIME", userInfo.getVipEndTime());
        MMKV.defaultMMKV().putInt("LOGIN_TYPE", userInfo.getLoginType());

    }

    public static int getUserLevel() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            // Without cached user info the result is 2; otherwise it is the value of getSex.
            return 2;
        }
        return userInfo.getSex();
    }

    public static int getUserId() {
        String userId = MMKV.defaultMMKV().getString("USER_ID", "");
        if (StringUtils.isEmpty(userId)) {
            return 0;
        } else {
            return Integer.parseInt(userId);
        }
    }

    // 按当前缓存的性别获取服装列表
    public static List<UserDressBean> getSavedDresses() {
        // The boy or girl list is chosen by a flag in the separate APP_CACHE store; when that flag
        // was never written it defaults to false and the girl list is returned.
        UserStudyClothApi.Bean data = MMKV.defaultMMKV().decodeParcelable("USER_DRESS_DETAIL", UserStudyClothApi.Bean.class);

        //当  所有服装为null 或 男女服装都为null 直接返回一个空列表
        if (data == null || (data.getBoyDressSnapshot() == null && data.getGirlDressSnapshot() == null))
            return new ArrayList<>();

        //如果是男生
        if (MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false))
            return data.getBoyDressSnapshot() == null ? new ArrayList<>() : data.getBoyDressSnapshot().getUserUserDressGoods();
            //如果是女生
        else
            return data.getGirlDressSnapshot() == null ? new ArrayList<>() : data.getGirlDressSnapshot().getUserUserDressGoods();


    }

    // 获取指定性别的服装列表
    public static List<UserDressBean> getDressesForSex(boolean isBoy) {
        UserStudyClothApi.Bean data = MMKV.defaultMMKV().decodeParcelable("USER_DRESS_DETAIL", UserStudyClothApi.Bean.class);

        //当  所有服装为null 或 男女服装都为null 直接返回一个空列表
        if (data == null || (data.getBoyDressSnapshot() == null && data.getGirlDressSnapshot() == null))
            return new ArrayList<>();

        //如果是男生
        if (isBoy)
            return data.getBoyDressSnapshot() == null ? new ArrayList<>() : data.getBoyDressSnapshot().getUserUserDressGoods();
            //如果是女生
        else
            return data.getGirlDressSnapshot() == null ? new ArrayList<>() : data.getGirlDressSnapshot().getUserUserDressGoods();
    }

    // 特殊服装
    public static List<UserDressBean> getSpecialDresses() {

        UserStudyClothApi.Bean data = MMKV.defaultMMKV().decodeParcelable("USER_DRESS_DETAIL", UserStudyClothApi.Bean.class);

        //当  所有服装为null 或 特殊服装为null 直接返回一个空列表
        if (data == null || data.getRoomDressSnapshot() == null)
            return new ArrayList<>();

        return data.getRoomDressSnapshot().getUserUserDressGoods();
    }

    /**
     * 宠物着装
     **/
    public static List<UserDressBean> getDefaultDresses() {
        // Only the pet snapshot is consulted, and the sex flag plays no part.
        UserStudyClothApi.Bean data = MMKV.defaultMMKV().decodeParcelable("USER_DRESS_DETAIL", UserStudyClothApi.Bean.class);

        if (data == null || data.getPetDressSnapshot() == null)
            return new ArrayList<>();
        else
            return data.getPetDressSnapshot().getUserUserDressGoods();
    }
}
