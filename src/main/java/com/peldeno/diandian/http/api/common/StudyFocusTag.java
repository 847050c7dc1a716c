/*
 * A tag with a title plus selected and edit flags that can cross Android component boundaries as a
 * Parcelable or be Java-serialized. writeToParcel writes title, then selected, then isEdit, and
 * the Parcel constructor reads them back in that same order. The two must stay in step, or each
 * value lands in the wrong field.
 */
package com.peldeno.diandian.http.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class StudyFocusTag implements Parcelable, Serializable {
    public static final Creator<StudyFocusTag> CREATOR = new Creator<StudyFocusTag>() {
        @Override
        public StudyFocusTag createFromParcel(Parcel in) {
            return new StudyFocusTag(in);
        }

        @Override
        public StudyFocusTag[] newArray(int size) {
            return new StudyFocusTag[size];
        }
    };
    /**
     * Defaults to an empty string for the no-arg constructor; the Parcel constructor may replace
     * it with null if null was written.
     */
    private String title = "";
    private boolean selected;
    private boolean isEdit;

    public StudyFocusTag() {
    }

    public StudyFocusTag(String title) {
        this.title = title;
    }

    public StudyFocusTag(Parcel in) {
        title = in.readString();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        selected = in.readByte() != 0;
        isEdit = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
    }
}
