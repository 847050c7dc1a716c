/*
 * Integer codes for the type field of the log request classes; LOG_USER is their default.
 */
package com.peldeno.diandian.http.api.log;

public class LogType {
    public static final int LOG_TARGET = 1;
    public static final int LOG_STUDY = 2;
    public static final int LOG_USER = 3;
}
