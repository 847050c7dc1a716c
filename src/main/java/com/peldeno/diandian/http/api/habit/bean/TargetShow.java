/*
 * Mutable holder of display settings for a target: a title with a flag to show it, three flags for
 * the sign-success, sign-miss and resign states, a reset flag, and four color strings. Each getter
 * returns its field unchanged. Each setter overwrites its field with no checks, so strings that
 * are never set stay null and flags stay false. The class is neither Parcelable nor Serializable,
 * unlike the snapshot and stat beans beside it, so it cannot be put into a Bundle as it stands.
 */
package com.peldeno.diandian.http.api.habit.bean;

public class TargetShow {
    private boolean reset;

    private String title;
    private boolean showTitle;
    /**
     * Colors are kept as raw strings; nothing in this class parses or validates their format.
     */
    private String bgColor;
    private boolean showSignSuccess;
    private boolean showSignMiss;
    private boolean showResign;
    private String bgBorderColor;
    private String nameColor;
    private String dataColor;

    public String getBgBorderColor() {
        return bgBorderColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getDataColor() {
        return dataColor;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReset() {
        return reset;
    }

    public boolean isShowResign() {
        return showResign;
    }

    public boolean isShowSignMiss() {
        return showSignMiss;
    }

    public boolean isShowSignSuccess() {
        return showSignSuccess;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    /**
     * Setter parameters use snake_case while the fields use camelCase; the value is stored exactly
     * as given, including null.
     */
    public void setBgBorderColor(String bg_border_color) {
        this.bgBorderColor = bg_border_color;
    }

    public void setBgColor(String bg_color) {
        this.bgColor = bg_color;
    }

    public void setDataColor(String data_color) {
        this.dataColor = data_color;
    }

    public void setNameColor(String name_color) {
        this.nameColor = name_color;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setShowResign(boolean show_resign) {
        this.showResign = show_resign;
    }

    public void setShowSignMiss(boolean show_sign_miss) {
        this.showSignMiss = show_sign_miss;
    }

    public void setShowSignSuccess(boolean show_sign_success) {
        this.showSignSuccess = show_sign_success;
    }

    public void setShowTitle(boolean show_title) {
        this.showTitle = show_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
