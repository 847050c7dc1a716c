/*
 * Int constants 1 for countdown and 2 for counting up.
 */
package com.peldeno.diandian.http.api.common;

public class TimingState {

    public static final int COUNTDOWN = 1; // 倒计时
    public static final int POSITIVE = 2; // 正计时
}
