/*
 * Holds one process-wide copy of the common configuration and hands out its sections. The instance
 * is built when the class is first loaded, and it seeds commonConfig from the COMMON_CONFIG
 * parcelable in the APP_CACHE MMKV store; setCommonConfig replaces it later. Each getter copies
 * its section from commonConfig on first use and keeps returning that copy, so after new config
 * arrives, clearCache must run before the cleared sections are read again. The ad getters go
 * through loadAdModule, which memoizes the ad module in the same way.
 */
package app.util;

import com.peldeno.diandian.http.api.common.ConfigApi;
import com.tencent.mmkv.MMKV;

import java.util.List;

import session.UserSession;

/**
 * 配置文件缓存工具
 *
 */
public class ConfigCache {
    /**
     * Memoized sections. Null means not read yet or absent from the config, and the matching
     * getter retries the read on each call while the field stays null.
     */
    public ConfigApi.Common common;
    public ConfigApi.MealData mealData;
    public ConfigApi.ApkData apkData;
    public ConfigApi.AdModule adModule;
    public ConfigApi.AdData bannerAd;
    public ConfigApi.AdData feedAd;
    public ConfigApi.AdData rewardAd;
    public ConfigApi.AdData interstitialAd;
    public ConfigApi.AdData splashAd;
    public ConfigApi.OfficialInfo officialInfo;
    public ConfigApi.CommonConfigData commonConfig;
    public ConfigApi.InviteBean inviteBean;
    public ConfigApi.CashBean cashBean;
    public ConfigApi.WebBean webBean;
    public ConfigApi.TargetConfigDto targetConfig;
    public ConfigApi.StudyRoomDTO studyRoom;
    public List<ConfigApi.VipEquity> vipEquityList;

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public ConfigCache() {
        if (commonConfig == null) {
            MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
            commonConfig = mmkv.decodeParcelable("COMMON_CONFIG", ConfigApi.CommonConfigData.class);
        }
    }

    /**
     * Created during class initialisation, so the MMKV read in the constructor happens the first
     * time any static member of ConfigCache is touched.
     */
    public static final ConfigCache INSTANCE = new ConfigCache();

    /**
     * Only swaps the source. Sections already memoized keep their old values until clearCache
     * nulls them.
     */
    public void setCommonConfig(ConfigApi.CommonConfigData commonConfig) {
        this.commonConfig = commonConfig;
    }

    public ConfigApi.Common getCommon() {
        if (commonConfig != null && common == null) {
            common = commonConfig.getCommon();
        }
        return common;
    }

    public ConfigApi.MealData getMealData() {
        if (commonConfig != null && mealData == null) {
            mealData = commonConfig.getMeal();
        }
        return mealData;
    }

    public ConfigApi.ApkData getApkData() {
        if (commonConfig != null && apkData == null) {
            apkData = commonConfig.getApk();
        }
        return apkData;
    }

    public ConfigApi.StudyRoomDTO getStudyRoom() {
        if (commonConfig != null && studyRoom == null) {
            studyRoom = commonConfig.getStudyRoom();
        }
        return studyRoom;
    }

    public ConfigApi.InviteBean getInviteBean() {
        if (commonConfig != null && inviteBean == null) {
            inviteBean = commonConfig.getInvite();
        }
        return inviteBean;
    }

    public List<ConfigApi.VipEquity> getVipEquityList() {
        if (commonConfig != null && vipEquityList == null) {
            vipEquityList = commonConfig.getVipEquity();
        }
        return vipEquityList;
    }

    public ConfigApi.CashBean getCashBean() {
        if (commonConfig != null && cashBean == null) {
            cashBean = commonConfig.getCashBean();
        }
        return cashBean;
    }

    public ConfigApi.WebBean getWebBean() {
        if (commonConfig != null && webBean == null) {
            webBean = commonConfig.getWebBean();
        }
        return webBean;
    }

    public ConfigApi.TargetConfigDto getTargetConfig() {
        if (commonConfig != null && targetConfig == null) {
            targetConfig = commonConfig.getTargetConfig();
        }
        return targetConfig;
    }

    /**
     * Each ad getter reads a differently named module entry: banner from openScreen, feed from
     * homeScreen, reward from studyScreen, interstitial from stimulate, splash from plate.
     */
    public ConfigApi.AdData getBannerAd() {
        loadAdModule();
        if (adModule != null && bannerAd == null) {
            bannerAd = adModule.getOpenScreen();
        }
        return bannerAd;
    }

    public ConfigApi.AdData getFeedAd() {
        loadAdModule();
        if (adModule != null && feedAd == null) {
            feedAd = adModule.getHomeScreen();
        }
        return feedAd;
    }

    public ConfigApi.AdData getRewardAd() {
        loadAdModule();
        if (adModule != null && rewardAd == null) {
            rewardAd = adModule.getStudyScreen();
        }
        return rewardAd;
    }

    public ConfigApi.AdData getInterstitialAd() {
        loadAdModule();
        if (adModule != null && interstitialAd == null) {
            interstitialAd = adModule.getStimulate();
        }
        return interstitialAd;
    }

    public ConfigApi.AdData getSplashAd() {
        loadAdModule();
        if (adModule != null && splashAd == null) {
            splashAd = adModule.getPlate();
        }
        return splashAd;
    }


    /**
     * Calling loadAdModule also fills adModule as a side effect; the official info itself is read
     * directly from commonConfig.
     */
    public ConfigApi.OfficialInfo getOfficialInfo() {
        loadAdModule();
        if (officialInfo == null) {
            if (commonConfig != null) {
                officialInfo = commonConfig.getOfficial();
            }
        }
        return officialInfo;
    }

    /**
     * 是否处于审核阶段
     */
    public boolean isCommonEnabled() {
        // True only when isAudit is exactly 1. A missing common section or any other value gives
        // false.
        if (getCommon() != null && getCommon().getIsAudit() == 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否开启该广告
     */
    public boolean isAdEnabled(ConfigApi.AdData adData) {
        // A null ad or any status other than 1 counts as disabled.
        if (adData != null && adData.getStatus() == 1) {
            return true;
        }
        return false;
    }

    public void loadAdModule() {
        if (commonConfig != null) {
            if (adModule == null) {
                adModule = commonConfig.getAd();
            }
        }
    }

    /**
     * 清除缓存 (广告、各界面展示配置)
     */
    public void clearCache() {
        // Resets only these ten fields. apkData, studyRoom, inviteBean, vipEquityList, cashBean,
        // targetConfig and commonConfig are not touched here and keep their current values.
        adModule = null;
        bannerAd = null;
        feedAd = null;
        interstitialAd = null;
        rewardAd = null;
        splashAd = null;
        common = null;
        mealData = null;
        officialInfo = null;
        webBean = null;
    }

    public boolean needsMigrate() {
        // Requires a non-null commonConfig, since it is read without a check. With no migrate
        // section the result is false. Otherwise the result is true only for user ids strictly
        // below max_user_id: with a maximum of 500, user 499 migrates and user 500 does not.
        ConfigApi.MigrateBean migrate = commonConfig.getMigrateBean();
        if (migrate == null) {
            return false;
        }
        return UserSession.getUserId() < migrate.getMax_user_id();
    }

}
