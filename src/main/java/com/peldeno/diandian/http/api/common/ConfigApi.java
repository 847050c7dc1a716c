/*
 * Models the app-wide configuration returned by the common/config endpoint and lets the whole of
 * it travel between Android components as a Parcel. ConfigApi itself only supplies the endpoint
 * path. Its nested classes are data holders that a JSON parser fills. CommonConfigData is the root
 * and owns one instance of each section. Every holder implements Parcelable through a constructor
 * that reads its fields in exactly the order its writeToParcel writes them, and the root hands
 * each child to writeParcelable or readParcelable so that one parcel carries the whole tree.
 * Values are exposed only through getters, and ApkData turns two int flags into booleans by
 * comparing them with 1.
 */
package com.peldeno.diandian.http.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

import request.ApiRequest;

/**
 * 通用配置接口
 */
public class ConfigApi implements ApiRequest {
    /**
     * Satisfies ApiRequest by returning a constant path, so every ConfigApi instance names the
     * same endpoint. Editing this string redirects every config fetch made through this class.
     */
    @Override
    public String getApi() {
        return "common/config";
    }

    /**
     * Root of the parsed response. It has one field per section, and each of those fields is
     * itself Parcelable. The only constructor reads from a Parcel, so on the parcel path every
     * section comes from a previously written instance.
     */
    public static final class CommonConfigData implements Parcelable {

        /**
         * The JSON key "study" fills study_room. Renaming the Java field leaves parsing unchanged,
         * but changing the annotation string changes which key is read. The same holds for target,
         * web, cash and mg below.
         */
        @SerializedName("study")
        private StudyRoomDTO study_room;
        @SerializedName("target")
        private TargetConfigDto target_config;
        /**
         * These four sections start as empty holders, while the others start as null. The Parcel
         * constructor overwrites them with whatever was written, so a null written for any of them
         * comes back as null.
         */
        private MealData meal = new MealData();
        private Common common = new Common();
        private ApkData apk = new ApkData();
        private AdModule ad = new AdModule();
        /**
         * A list of VIP benefit entries. It is parceled with writeTypedList, which stores a count
         * and then the bare elements, so a null list round-trips as null and an empty list as
         * empty.
         */
        private List<VipEquity> vip_equity;
        private Config config;
        private OfficialInfo official;
        @SerializedName("web")
        private WebBean webBean;
        @SerializedName("cash")
        private CashBean cashBean;
        @SerializedName("mg")
        private MigrateBean migrateBean;
        private InviteBean invite;

        public InviteBean getInvite() {
            return invite;
        }

        public StudyRoomDTO getStudyRoom() {
            return study_room;
        }

        public MigrateBean getMigrateBean() {
            return migrateBean;
        }

        public CashBean getCashBean() {
            return cashBean;
        }

        public WebBean getWebBean() {
            return webBean;
        }

        public TargetConfigDto getTargetConfig() {
            return target_config;
        }

        public List<VipEquity> getVipEquity() {
            return vip_equity;
        }

        public Config getConfig() {
            return config;
        }

        public OfficialInfo getOfficial() {
            return official;
        }

        public MealData getMeal() {
            return meal;
        }

        public Common getCommon() {
            return common;
        }

        public ApkData getApk() {
            return apk;
        }

        public AdModule getAd() {
            return ad;
        }

        /**
         * Android looks up this static field by name when it rebuilds the object, for example
         * through readParcelable or Intent extras. Removing or renaming it breaks unparcelling of
         * the whole configuration.
         */
        public static final Creator<CommonConfigData> CREATOR = new Creator<CommonConfigData>() {
            @Override
            public CommonConfigData createFromParcel(Parcel in) {
                return new CommonConfigData(in);
            }

            @Override
            public CommonConfigData[] newArray(int size) {
                return new CommonConfigData[size];
            }
        };

        /**
         * Returns 0 because no section holds file descriptors. The same reasoning applies to each
         * describeContents in the nested classes.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the thirteen sections in the same order that writeToParcel at the bottom of this
         * class writes them. Any reordering, insertion or removal must be mirrored there, or every
         * later field is read from the wrong bytes. Each readParcelable call uses the child
         * class's loader to resolve the class name that writeParcelable stored, and returns null
         * where a null was written.
         */
        public CommonConfigData(Parcel source) {
            study_room = source.readParcelable(StudyRoomDTO.class.getClassLoader());
            target_config = source.readParcelable(TargetConfigDto.class.getClassLoader());
            meal = source.readParcelable(MealData.class.getClassLoader());
            common = source.readParcelable(Common.class.getClassLoader());
            apk = source.readParcelable(ApkData.class.getClassLoader());
            ad = source.readParcelable(AdModule.class.getClassLoader());
            // Seventh item in the sequence. It pairs with writeTypedList and builds each element
            // through VipEquity.CREATOR directly, because no per-element class name is stored.
            vip_equity = source.createTypedArrayList(VipEquity.CREATOR);
            config = source.readParcelable(Config.class.getClassLoader());
            official = source.readParcelable(OfficialInfo.class.getClassLoader());
            webBean = source.readParcelable(WebBean.class.getClassLoader());
            cashBean = source.readParcelable(CashBean.class.getClassLoader());
            migrateBean = source.readParcelable(MigrateBean.class.getClassLoader());
            invite = source.readParcelable(InviteBean.class.getClassLoader());
        }

        /**
         * Writes each child as a class name followed by its own fields, passing the flags through
         * unchanged. The sequence here is the contract the Parcel constructor above depends on.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeParcelable(study_room, flags);
            dest.writeParcelable(target_config, flags);
            dest.writeParcelable(meal, flags);
            dest.writeParcelable(common, flags);
            dest.writeParcelable(apk, flags);
            dest.writeParcelable(ad, flags);
            dest.writeTypedList(vip_equity);
            dest.writeParcelable(config, flags);
            dest.writeParcelable(official, flags);
            dest.writeParcelable(webBean, flags);
            dest.writeParcelable(cashBean, flags);
            dest.writeParcelable(migrateBean, flags);
            dest.writeParcelable(invite, flags);
        }
    }

    /**
     * Holds the numeric ids of the purchase packages the client should offer, plus flags and
     * timing for promotions. All values are ints, so a key missing from the JSON leaves 0.
     */
    public static class MealData implements Parcelable {
        /**
         * 基础套餐id
         */
        private int basics_meal_id;
        /**
         * 特价套餐id
         */
        private int special_meal_id;
        /**
         * 订阅套餐id
         */
        private int subscribe_meal_id;
        /**
         * 是否需要订阅协议
         */
        private int is_subscribe_agreement;
        /**
         * 促销套餐id
         */
        private int promotion_meal_id;
        /**
         * 余额套餐id
         */
        private int currency_meal_id;
        /**
         * 促销活动显示间隔时间
         */
        private int promotion_interval;
        private int promotion_sort;

        public int getPromotionSort() {
            return promotion_sort;
        }

        public int getPromotionMealId() {
            return promotion_meal_id;
        }

        public int getCurrencyMealId() {
            return currency_meal_id;
        }

        public int getBasicsMealId() {
            return basics_meal_id;
        }

        public int getSubscribeMealId() {
            return subscribe_meal_id;
        }

        public int getIsSubscribeAgreement() {
            return is_subscribe_agreement;
        }

        public int getPromotionInterval() {
            return promotion_interval;
        }


        /**
         * Prints only the first five fields. currency_meal_id, promotion_interval and
         * promotion_sort do not appear in the text.
         */
        @NonNull
        @Override
        public String toString() {
            return "MealData{" +
                    "basics_meal_id=" + basics_meal_id +
                    ", special_meal_id=" + special_meal_id +
                    ", subscribe_meal_id=" + subscribe_meal_id +
                    ", is_subscribe_agreement=" + is_subscribe_agreement +
                    ", promotion_meal_id=" + promotion_meal_id +
                    '}';
        }


        /**
         * Writes all eight ints in declaration order, including special_meal_id, which has no
         * getter. The Parcel constructor below reads the same eight values in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.basics_meal_id);
            dest.writeInt(this.special_meal_id);
            dest.writeInt(this.subscribe_meal_id);
            dest.writeInt(this.is_subscribe_agreement);
            dest.writeInt(this.promotion_meal_id);
            dest.writeInt(this.currency_meal_id);
            dest.writeInt(this.promotion_interval);
            dest.writeInt(this.promotion_sort);
        }

        /**
         * Used by the initializer of CommonConfigData's meal field, which gives that field a
         * zeroed holder before anything else is assigned.
         */
        public MealData() {
        }

        /**
         * Must read exactly the eight ints written above. If it read fewer, the next section in a
         * CommonConfigData parcel would start at the wrong offset.
         */
        public MealData(Parcel in) {
            this.basics_meal_id = in.readInt();
            this.special_meal_id = in.readInt();
            this.subscribe_meal_id = in.readInt();
            this.is_subscribe_agreement = in.readInt();
            this.promotion_meal_id = in.readInt();
            this.currency_meal_id = in.readInt();
            this.promotion_interval = in.readInt();
            this.promotion_sort = in.readInt();
        }

        public static final Creator<MealData> CREATOR = new Creator<MealData>() {
            @Override
            public MealData createFromParcel(Parcel source) {
                return new MealData(source);
            }

            @Override
            public MealData[] newArray(int size) {
                return new MealData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds general settings: policy texts, asset path, currency figures and flags. Only is_audit
     * has a getter in this class.
     */
    public static class Common implements Parcelable {

        private String oss_path;
        private int verify_login;
        private int is_direct_pay;
        private String policy_user;
        /**
         * These empty-string defaults hold only until the Parcel constructor runs. That
         * constructor assigns readString results, so a null that was written is read back as null,
         * not as an empty string.
         */
        private String policy_privacy = "";
        private String policy_vip = "";
        private String policy_subscribe = "";
        private int spk_reprint_currency;
        private int spk_currency;
        private float currency_rate;
        private String spk_text = "";
        private String spk_reprint_text = "";
        private String policy_voice_reprint_standard = "";
        private String policy_topup = "";
        private int spk_reprint_serve_type;
        private String url_plant_show;
        private String url_tq_show;
        private int is_audit;

        /**
         * Used by the initializer of CommonConfigData's common field.
         */
        public Common() {
        }

        public int getIsAudit() {
            return is_audit;
        }

        /**
         * Writes eighteen values, and the type at each position matters. For example,
         * currency_rate is the tenth value and uses writeFloat, so the constructor must call
         * readFloat at that same step. Swapping in readInt there would misread it and every value
         * after it.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(oss_path);
            dest.writeInt(verify_login);
            dest.writeInt(is_direct_pay);
            dest.writeString(policy_user);
            dest.writeString(policy_privacy);
            dest.writeString(policy_vip);
            dest.writeString(policy_subscribe);
            dest.writeInt(spk_reprint_currency);
            dest.writeInt(spk_currency);
            dest.writeFloat(currency_rate);
            dest.writeString(spk_text);
            dest.writeString(spk_reprint_text);
            dest.writeString(policy_voice_reprint_standard);
            dest.writeString(policy_topup);
            dest.writeInt(spk_reprint_serve_type);
            dest.writeString(url_plant_show);
            dest.writeString(url_tq_show);
            dest.writeInt(is_audit);
        }


        /**
         * Mirrors writeToParcel value for value: seven ints, one float and ten strings,
         * interleaved in the same sequence.
         */
        public Common(Parcel in) {
            this.oss_path = in.readString();
            this.verify_login = in.readInt();
            this.is_direct_pay = in.readInt();
            this.policy_user = in.readString();
            this.policy_privacy = in.readString();
            this.policy_vip = in.readString();
            this.policy_subscribe = in.readString();
            this.spk_reprint_currency = in.readInt();
            this.spk_currency = in.readInt();
            this.currency_rate = in.readFloat();
            this.spk_text = in.readString();
            this.spk_reprint_text = in.readString();
            this.policy_voice_reprint_standard = in.readString();
            this.policy_topup = in.readString();
            this.spk_reprint_serve_type = in.readInt();
            this.url_plant_show = in.readString();
            this.url_tq_show = in.readString();
            this.is_audit = in.readInt();
        }

        public static final Creator<Common> CREATOR = new Creator<Common>() {
            @Override
            public Common createFromParcel(Parcel source) {
                return new Common(source);
            }

            @Override
            public Common[] newArray(int size) {
                return new Common[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Describes the latest app build available for update: its version number, name, download
     * location, description, and two policy flags.
     */
    public static class ApkData implements Parcelable {
        /**
         * 更新版本号
         */
        private int version;
        /**
         * 更新版本名称
         */
        private String version_name;
        /**
         * 更新APK下载地址
         */
        private String app_apk;
        /**
         * 更新描述
         */
        private String describe;
        /**
         * 是否强制更新
         */
        private int is_forced_update;

        private int is_market;


        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return version_name;
        }

        public String getAppApk() {
            return app_apk;
        }

        public String getDescribe() {
            return describe;
        }

        /**
         * True only when the server sends exactly 1. For example, 0, 2 or a missing key (0) all
         * return false, so any non-1 value means the update is optional.
         */
        public boolean isForcedUpdate() {
            return is_forced_update == 1;
        }

        /**
         * Uses the same rule as isForcedUpdate: only an is_market value of exactly 1 yields true.
         */
        public boolean isMarket() {
            return is_market == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two ints and three strings in declaration order. The Parcel constructor reads
         * back the same six values in the same sequence.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.version);
            dest.writeString(this.version_name);
            dest.writeString(this.app_apk);
            dest.writeString(this.describe);
            dest.writeInt(this.is_forced_update);
            dest.writeInt(this.is_market);
        }

        /**
         * Used by the initializer of CommonConfigData's apk field.
         */
        public ApkData() {
        }

        public ApkData(Parcel in) {
            this.version = in.readInt();
            this.version_name = in.readString();
            this.app_apk = in.readString();
            this.describe = in.readString();
            this.is_forced_update = in.readInt();
            this.is_market = in.readInt();
        }

        public static final Parcelable.Creator<ApkData> CREATOR = new Parcelable.Creator<ApkData>() {
            @Override
            public ApkData createFromParcel(Parcel source) {
                return new ApkData(source);
            }

            @Override
            public ApkData[] newArray(int size) {
                return new ApkData[size];
            }
        };
    }

    /**
     * Configuration for one ad placement: an on/off status, an interval, and the list of ad units
     * to use. It has no no-arg constructor; the only constructor reads from a Parcel.
     */
    public static class AdData implements Parcelable {
        /**
         * 广告开关
         */
        private int status;
        /**
         * 间隔时间
         */
        private int interval_time;
        private List<AdItem> item;

        public int getStatus() {
            return status;
        }

        public int getIntervalTime() {
            return interval_time;
        }

        public List<AdItem> getItem() {
            return item;
        }

        /**
         * Prints under the label AdConfigData rather than the class name, and renders the item
         * list through each AdItem's own toString.
         */
        @Override
        public String toString() {
            return "AdConfigData{" +
                    "status=" + status +
                    ", interval_time=" + interval_time +
                    ", item=" + item +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList stores the element count and then each AdItem's fields without class
         * names. A null list is recorded as a marker, so the constructor's createTypedArrayList
         * returns null in that case.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeInt(this.interval_time);
            dest.writeTypedList(this.item);
        }

        /**
         * Reads status and interval_time as two ints, then rebuilds the list through
         * AdItem.CREATOR. This order must track writeToParcel.
         */
        public AdData(Parcel in) {
            this.status = in.readInt();
            this.interval_time = in.readInt();
            this.item = in.createTypedArrayList(AdItem.CREATOR);
        }

        public static final Parcelable.Creator<AdData> CREATOR = new Parcelable.Creator<AdData>() {
            @Override
            public AdData createFromParcel(Parcel source) {
                return new AdData(source);
            }

            @Override
            public AdData[] newArray(int size) {
                return new AdData[size];
            }
        };
    }

    @Getter
    public static class AdItem implements Parcelable {
        private int type;
        private String id;

        @Override
        public String toString() {
            return "AdItem{" +
                    "type=" + type +
                    "" + id +
                    "";
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes type and then id. The constructor below reads them back in the same order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.id);
        }

        public AdItem(Parcel in) {
            this.type = in.readInt();
            this.id = in.readString();
        }

        public static final Parcelable.Creator<AdItem> CREATOR = new Parcelable.Creator<AdItem>() {
            @Override
            public AdItem createFromParcel(Parcel source) {
                return new AdItem(source);
            }

            @Override
            public AdItem[] newArray(int size) {
                return new AdItem[size];
            }
        };
    }

    /**
     * Groups the AdData settings for five placements. Each slot is parceled independently and may
     * be null.
     */
    public static class AdModule implements Parcelable {
        /**
         * 首页广告
         */
        private AdData home_screen;
        /**
         * 学习页广告
         */
        private AdData study_screen;
        private AdData plate;
        /**
         * 刺激广告
         */
        private AdData stimulate;
        /**
         * 开屏广告
         */
        private AdData open_screen;

        public AdData getHomeScreen() {
            return home_screen;
        }

        public AdData getStudyScreen() {
            return study_screen;
        }

        public AdData getPlate() {
            return plate;
        }

        public AdData getStimulate() {
            return stimulate;
        }

        public AdData getOpenScreen() {
            return open_screen;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each writeParcelable call records the AdData class name, or a null marker, and then its
         * fields. Slot order here defines how the constructor assigns the five values read back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.home_screen, flags);
            dest.writeParcelable(this.study_screen, flags);
            dest.writeParcelable(this.plate, flags);
            dest.writeParcelable(this.stimulate, flags);
            dest.writeParcelable(this.open_screen, flags);
        }

        /**
         * Used by the initializer of CommonConfigData's ad field, which gives that field an
         * instance whose five slots are all null.
         */
        public AdModule() {
        }

        /**
         * Reads the five slots in the written order, resolving each through AdData's class loader.
         * If two of these lines were swapped, the data for one placement would land in another
         * slot with no error raised.
         */
        public AdModule(Parcel in) {
            this.home_screen = in.readParcelable(AdData.class.getClassLoader());
            this.study_screen = in.readParcelable(AdData.class.getClassLoader());
            this.plate = in.readParcelable(AdData.class.getClassLoader());
            this.stimulate = in.readParcelable(AdData.class.getClassLoader());
            this.open_screen = in.readParcelable(AdData.class.getClassLoader());
        }

        public static final Parcelable.Creator<AdModule> CREATOR = new Parcelable.Creator<AdModule>() {
            @Override
            public AdModule createFromParcel(Parcel source) {
                return new AdModule(source);
            }

            @Override
            public AdModule[] newArray(int size) {
                return new AdModule[size];
            }
        };
    }

    @Getter
    public static class VipEquity implements Parcelable {
        /**
         * 标题
         */
        private String title;
        /**
         * 副标题
         */
        private String sub_title;
        /**
         * 图标
         */
        private String icon;
        /**
         * 图标对应类型
         */
        private int type;

        public String getSubTitle() {
            return sub_title;
        }

        /**
         * Builds an entry from text alone, leaving icon null and type 0. Parceling such an entry
         * writes a null icon, which reads back as null.
         */
        public VipEquity(String title, String sub_title) {
            this.title = title;
            this.sub_title = sub_title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, sub_title, icon and type. The Parcel constructor must read these four
         * values in the same order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.sub_title);
            dest.writeString(this.icon);
            dest.writeInt(this.type);
        }

        public VipEquity(Parcel in) {
            this.title = in.readString();
            this.sub_title = in.readString();
            this.icon = in.readString();
            this.type = in.readInt();
        }

        public static final Parcelable.Creator<VipEquity> CREATOR = new Parcelable.Creator<VipEquity>() {
            @Override
            public VipEquity createFromParcel(Parcel source) {
                return new VipEquity(source);
            }

            @Override
            public VipEquity[] newArray(int size) {
                return new VipEquity[size];
            }
        };
    }


    /**
     * Timing limits for a study session. All three values are plain ints, and no unit is applied
     * to them in this class.
     */
    public static class StudyRoomDTO implements Parcelable {
        /**
         * 休息时间
         */
        private int rest_time;
        /**
         * 最长学习时长
         */
        private int study_duration_max;
        /**
         * 学习暂停时长
         */
        private int study_pause_duration;

        public int getRestTime() {
            return rest_time;
        }

        public int getStudyDurationMax() {
            return study_duration_max;
        }

        public int getStudyPauseDuration() {
            return study_pause_duration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three ints in declaration order. The constructor reads them back in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.rest_time);
            dest.writeInt(this.study_duration_max);
            dest.writeInt(this.study_pause_duration);
        }

        public StudyRoomDTO(Parcel in) {
            this.rest_time = in.readInt();
            this.study_duration_max = in.readInt();
            this.study_pause_duration = in.readInt();
        }

        public static final Creator<StudyRoomDTO> CREATOR = new Creator<StudyRoomDTO>() {
            @Override
            public StudyRoomDTO createFromParcel(Parcel source) {
                return new StudyRoomDTO(source);
            }

            @Override
            public StudyRoomDTO[] newArray(int size) {
                return new StudyRoomDTO[size];
            }
        };
    }

    @Getter
    public static class Config implements Parcelable {
        private String cl_sy_id_android;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the one string. The Parcel constructor reads it back, and a null written comes
         * back as null.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.cl_sy_id_android);
        }

        public Config(Parcel in) {
            this.cl_sy_id_android = in.readString();
        }

        public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel source) {
                return new Config(source);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    @Getter
    public static final class OfficialInfo implements Parcelable {
        /**
         * 邮箱号
         */
        private String kf_email;
        /**
         * 小红书username
         */
        private String kf_xhs;
        /**
         * 抖音username
         */
        private String kf_dy;
        /**
         * 快手username
         */
        private String kf_ks;
        /**
         * 安卓用户QQ群
         */
        private String kf_qq_group_android;
        /**
         * 微信号
         */
        private String kf_wx;

        @Override
        public String toString() {
            return "OfficialInfo{" +
                    "kf_email='" + kf_email + "" +
                    kf_xhs + "" +
                    kf_dy + "" +
                    kf_ks +
                    "', kf_qq_group_android='" + kf_qq_group_android + "" +
                    kf_wx +
                    "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in declaration order. The Parcel constructor reads them back in
         * the same sequence.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.kf_email);
            dest.writeString(this.kf_xhs);
            dest.writeString(this.kf_dy);
            dest.writeString(this.kf_ks);
            dest.writeString(this.kf_qq_group_android);
            dest.writeString(this.kf_wx);
        }

        public OfficialInfo(Parcel in) {
            this.kf_email = in.readString();
            this.kf_xhs = in.readString();
            this.kf_dy = in.readString();
            this.kf_ks = in.readString();
            this.kf_qq_group_android = in.readString();
            this.kf_wx = in.readString();
        }

        public static final Parcelable.Creator<OfficialInfo> CREATOR = new Parcelable.Creator<OfficialInfo>() {
            @Override
            public OfficialInfo createFromParcel(Parcel source) {
                return new OfficialInfo(source);
            }

            @Override
            public OfficialInfo[] newArray(int size) {
                return new OfficialInfo[size];
            }
        };
    }


    /**
     * Holds a single upper limit for targets, exposed through getTargetMax.
     */
    public static class TargetConfigDto implements Parcelable {
        private int target_max;

        public int getTargetMax() {
            return target_max;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the one int. The constructor below reads it back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.target_max);
        }

        public TargetConfigDto(Parcel in) {
            this.target_max = in.readInt();
        }

        public static final Creator<TargetConfigDto> CREATOR = new Creator<TargetConfigDto>() {
            @Override
            public TargetConfigDto createFromParcel(Parcel source) {
                return new TargetConfigDto(source);
            }

            @Override
            public TargetConfigDto[] newArray(int size) {
                return new TargetConfigDto[size];
            }
        };
    }

    @Getter
    public static class WebBean implements Parcelable {
        private String url_user;
        private String url_privacy;
        private String url_subscribe;
        private String url_vip;
        private String url_topup;
        private String url_share;
        private String url_issue;
        private String url_island;

        /**
         * Prints seven of the eight URLs; url_island does not appear in the text.
         */
        @Override
        public String toString() {
            return "WebBean{" +
                    "url_user='" + url_user + '\'' +
                    ", url_privacy='" + url_privacy + '\'' +
                    ", url_subscribe='" + url_subscribe + '\'' +
                    ", url_vip='" + url_vip + '\'' +
                    ", url_topup='" + url_topup + '\'' +
                    ", url_share='" + url_share + '\'' +
                    ", url_issue='" + url_issue +
                    "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all eight URLs, including url_island, in declaration order. The Parcel
         * constructor reads them back in the same order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.url_user);
            dest.writeString(this.url_privacy);
            dest.writeString(this.url_subscribe);
            dest.writeString(this.url_vip);
            dest.writeString(this.url_topup);
            dest.writeString(this.url_share);
            dest.writeString(this.url_issue);
            dest.writeString(this.url_island);
        }

        public WebBean(Parcel in) {
            this.url_user = in.readString();
            this.url_privacy = in.readString();
            this.url_subscribe = in.readString();
            this.url_vip = in.readString();
            this.url_topup = in.readString();
            this.url_share = in.readString();
            this.url_issue = in.readString();
            this.url_island = in.readString();
        }

        public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
            @Override
            public WebBean createFromParcel(Parcel source) {
                return new WebBean(source);
            }

            @Override
            public WebBean[] newArray(int size) {
                return new WebBean[size];
            }
        };
    }

    /**
     * Two int amounts, exposed through the Lombok getters getCurrency_pro_cash and
     * getTarget_mend_cash.
     */
    @Getter
    public static class CashBean  implements Parcelable {
        private int currency_pro_cash;
        private int target_mend_cash;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two ints in declaration order. The constructor below reads them back in the
         * same order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.currency_pro_cash);
            dest.writeInt(this.target_mend_cash);
        }

        public CashBean(Parcel in) {
            this.currency_pro_cash = in.readInt();
            this.target_mend_cash = in.readInt();
        }

        public static final Creator<CashBean> CREATOR = new Creator<CashBean>() {
            @Override
            public CashBean createFromParcel(Parcel source) {
                return new CashBean(source);
            }

            @Override
            public CashBean[] newArray(int size) {
                return new CashBean[size];
            }
        };
    }

    @Getter
    public static class MigrateBean  implements Parcelable {
        private int max_user_id;

        public int getMaxUserId() {
            return max_user_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the one int. The constructor below reads it back.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.max_user_id);
        }

        public MigrateBean(Parcel in) {
            this.max_user_id = in.readInt();
        }

        public static final Creator<MigrateBean> CREATOR = new Creator<MigrateBean>() {
            @Override
            public MigrateBean createFromParcel(Parcel source) {
                return new MigrateBean(source);
            }

            @Override
            public MigrateBean[] newArray(int size) {
                return new MigrateBean[size];
            }
        };
    }

    @Getter
    public static class InviteBean implements Parcelable{
        private int invite_popup_interval;
        private int invite_popup_on;
        private int invite_popup_sort;

        /**
         * getStatus returns invite_popup_on, getPriority returns invite_popup_sort, and
         * getFrequency returns invite_popup_interval. Callers may use either these names or the
         * Lombok ones.
         */
        public int getStatus() {
            return invite_popup_on;
        }

        public int getPriority() {
            return invite_popup_sort;
        }

        public int getFrequency() {
            return invite_popup_interval;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes invite_popup_on first, then interval, then sort. This is not the order in which
         * the fields are declared. The constructor below follows this write order, so any change
         * here must be made there as well.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.invite_popup_on);
            dest.writeInt(this.invite_popup_interval);
            dest.writeInt(this.invite_popup_sort);
        }

        /**
         * Reads on, interval and sort in the same order writeToParcel writes them. If this
         * followed the declaration order instead, the on flag and the interval would be swapped.
         */
        public InviteBean(Parcel in) {
            this.invite_popup_on = in.readInt();
            this.invite_popup_interval = in.readInt();
            this.invite_popup_sort = in.readInt();
        }

        public static final Parcelable.Creator<InviteBean> CREATOR = new Parcelable.Creator<InviteBean>() {
            @Override
            public InviteBean createFromParcel(Parcel source) {
                return new InviteBean(source);
            }

            @Override
            public InviteBean[] newArray(int size) {
                return new InviteBean[size];
            }
        };
   }
}
