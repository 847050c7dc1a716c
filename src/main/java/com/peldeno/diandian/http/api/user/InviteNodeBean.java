/*
 * Read-only record for one invite entry. It holds the ids of both users, the invitee's nickname,
 * an oaid string, vip_day and currency_pro values, a creation time and a status, each exposed by a
 * getter with no setters.
 */
package com.peldeno.diandian.http.api.user;

public class InviteNodeBean {
    private int id;
    private int number;
    private int user_id;

    private int to_user_id;
    private String to_nickname;
    private String oaid;
    private int vip_day;
    private int currency_pro;
    /**
     * create_time is an int rather than a date type, so conversion is left to callers.
     */
    private int create_time;
    private int status;

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getUserId() {
        return user_id;
    }

    public int getToUserId() {
        return to_user_id;
    }

    public String getToNickname() {
        return to_nickname;
    }

    public int getVipDay() {
        return vip_day;
    }

    public int getCurrencyPro() {
        return currency_pro;
    }

    public int getCreateTime() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getOaid() {
        return oaid;
    }
}
