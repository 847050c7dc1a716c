/*
 * Models one target with its rules, snapshots, reminders and stats as returned by the server, and
 * carries it between Android components as a Parcelable. Snapshot lookups by ymd go through
 * getSnapshotById, which caches hits in mTargetSnapshotMap. updateSnapshot replaces an existing
 * entry in both the list and the cache so the two agree. The cache is not parceled and fills again
 * on demand after unparceling, and getLastTargetRule sorts targetRuleList in place by end date.
 */
package com.peldeno.diandian.http.api.habit.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateUtils2;

import com.google.gson.annotations.SerializedName;

public class TargetBean implements Parcelable {
    /**
     * Date pattern handed to DateUtils2.stringToMillis when comparing rule end dates.
     */
    private static final String pattern = "";

    private int id;
    private int user_id;
    private int status;
    private String title;
    private String content;
    private String icon;
    private String bg_color;
    private String bg_border_color;
    private int card_switch_on;
    private int log_switch_on;
    private int remind_switch_on;
    private String start_ymd;
    private String end_ymd;
    /**
     * Gson maps the JSON keys rule, spht, stat and remind onto these public fields rather than
     * onto their Java names.
     */
    @SerializedName("rule")
    public List<TargetRule> targetRuleList;
    @SerializedName("spht")
    public List<TargetSnapshot> targetSnapshotList;
    @SerializedName("stat")
    public TargetStat targetStat;

    @SerializedName("remind")
    public List<TargetRemind> targetRemindList;
    /**
     * The bitmaps are client-side values, yet they travel in the parcel together with the server
     * data.
     */
    private Bitmap iconBitmap;
    private Bitmap bgBitmap;
    private int log_count;

    /**
     * Cache from ymd string to snapshot, filled by lookups and updates. It is not written to the
     * Parcel, so a copy made through CREATOR starts with an empty map.
     */
    private Map<String, TargetSnapshot> mTargetSnapshotMap = new HashMap<>();

    public int getUserId() {
        return user_id;
    }

    public void updateSnapshot(TargetSnapshot snapshot) {
        // Does nothing for a null snapshot or when no snapshot list has been loaded.
        if (snapshot == null || targetSnapshotList == null) {
            return;
        }
        // Searches the list linearly for the entry with the same ymd; idx stays -1 when none
        // matches, and the snapshot is then ignored rather than appended.
        int idx = -1;
        for (int i = 0; i < targetSnapshotList.size(); i++) {
            if (targetSnapshotList.get(i).getYmd().equals(snapshot.getYmd())) {
                idx = i;
                break;
            }
        }
        if (-1 == idx) {
            return;
        }
        // The map can be null when the object was made without running field initializers, as Gson
        // does for a class with no no-argument constructor, so it is recreated here.
        if (mTargetSnapshotMap == null) {
            mTargetSnapshotMap = new HashMap<>();
        }
        // Both the cache and the list slot are updated, so a later getSnapshotById(ymd) returns
        // this new object whether or not that ymd was cached before.
        mTargetSnapshotMap.put(snapshot.getYmd(), snapshot);
        targetSnapshotList.set(idx, snapshot);
    }

    public void setBgBitmap(Bitmap bgBitmap) {
        this.bgBitmap = bgBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public void setTargetSnapshotList(List<TargetSnapshot> targetSnapshotList) {
        this.targetSnapshotList = targetSnapshotList;
    }

    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    public String getBgBorderColor() {
        return bg_border_color;
    }

    public String getBgColor() {
        return bg_color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCardSwitchOn() {
        return card_switch_on;
    }

    public String getContent() {
        return content;
    }

    public String getEndYmd() {
        return end_ymd;
    }

    public String getIcon() {
        return icon;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public int getId() {
        return id;
    }

    public int getLogCount() {
        return log_count;
    }

    public int getLogSwitchOn() {
        return log_switch_on;
    }

    public int getRemindSwitchOn() {
        return remind_switch_on;
    }

    public String getStartYmd() {
        return start_ymd;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Bean{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", icon='" + icon + '\'' +
                ", bg_color='" + bg_color + '\'' +
                ", bg_border_color='" + bg_border_color + '\'' +
                ", card_switch_on=" + card_switch_on +
                ", log_switch_on=" + log_switch_on +
                ", start_ymd='" + start_ymd + "" + end_ymd + '\'' +
                ", targetSnapshotList=" + targetSnapshotList +
                ", targetRuleList=" + targetRuleList +
                '}';
    }

    public List<TargetRemind> getTargetRemindList() {
        return targetRemindList;
    }

    /**
     * Orders two rules by end date, parsed to milliseconds, in ascending order; Long.compare
     * avoids the overflow that subtracting the two longs could cause.
     */
    public static int compareByEndYmd(TargetRule a, TargetRule b) {
        long endYmdA = DateUtils2.stringToMillis(a.getEndYmd(), pattern);
        long endYmdB = DateUtils2.stringToMillis(b.getEndYmd(), pattern);
        return Long.compare(endYmdA, endYmdB);
    }

    public TargetRule getLastTargetRule() {
        if (targetRuleList == null) {
            return null;
        } else {
            // Sorts the shared list itself, so callers see targetRuleList reordered afterwards;
            // the last element is then the rule with the latest end date. A non-null list must
            // also be non-empty here.
            targetRuleList.sort((a, b) -> compareByEndYmd(a, b));
            return targetRuleList.get(targetRuleList.size() - 1);
        }
    }

    /**
     * Looks up by ymd, not by id: first in the cache, then by scanning targetSnapshotList and
     * caching the first match. Returns null when the list is missing or nothing matches.
     */
    public TargetSnapshot getSnapshotById(String ymd) {
        if (targetSnapshotList == null) {
            return null;
        } else {
            if (mTargetSnapshotMap == null) {
                mTargetSnapshotMap = new HashMap<>();
            }
            TargetSnapshot instance = mTargetSnapshotMap.get(ymd);
            if (instance != null) {
                return instance;
            }
            for (TargetSnapshot it : targetSnapshotList) {
                if (it.getYmd().equals(ymd)) {
                    mTargetSnapshotMap.put(ymd, it);
                    return it;
                }
            }
            return null;
        }
    }

    public TargetBean(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        status = in.readInt();
        title = in.readString();
        content = in.readString();
        icon = in.readString();
        bg_color = in.readString();
        bg_border_color = in.readString();
        card_switch_on = in.readInt();
        log_switch_on = in.readInt();
        remind_switch_on = in.readInt();
        start_ymd = in.readString();
        end_ymd = in.readString();
        // Typed lists are read with each element class's CREATOR, in the same order writeTypedList
        // wrote them: snapshots, rules, then reminders.
        targetSnapshotList = in.createTypedArrayList(TargetSnapshot.CREATOR);
        targetRuleList = in.createTypedArrayList(TargetRule.CREATOR);
        targetRemindList = in.createTypedArrayList(TargetRemind.CREATOR);
        targetStat = in.readParcelable(TargetStat.class.getClassLoader());

        // The bitmaps sit after the stat and before log_count; any change here must be mirrored in
        // writeToParcel.
        iconBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        bgBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        log_count = in.readInt();
    }

    public static final Creator<TargetBean> CREATOR = new Creator<TargetBean>() {
        @Override
        public TargetBean createFromParcel(Parcel in) {
            return new TargetBean(in);
        }

        @Override
        public TargetBean[] newArray(int size) {
            return new TargetBean[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(icon);
        dest.writeString(bg_color);
        dest.writeString(bg_border_color);
        dest.writeInt(card_switch_on);
        dest.writeInt(log_switch_on);
        dest.writeInt(remind_switch_on);
        dest.writeString(start_ymd);
        dest.writeString(end_ymd);
        dest.writeTypedList(targetSnapshotList);
        dest.writeTypedList(targetRuleList);
        dest.writeTypedList(targetRemindList);
        dest.writeParcelable(targetStat, flags);
        dest.writeParcelable(iconBitmap, flags);
        dest.writeParcelable(bgBitmap, flags);
        dest.writeInt(log_count);
    }

    public TargetStat getTargetStat() {
        return targetStat;
    }

    public String getTitle() {
        return title;
    }
}
