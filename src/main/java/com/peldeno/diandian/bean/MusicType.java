/*
 * Integer codes for study-room audio: background music (1) or sound effects (2).
 */
package com.peldeno.diandian.bean;

public class MusicType {
    /**
     * 自习室背景音乐
     */
    public static final int STUDY_BGM = 1;
    /**
     * 自习室音效
     */
    public static final int SOUND_EFFECT = 2;
}
