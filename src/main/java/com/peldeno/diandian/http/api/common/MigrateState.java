/*
 * Int constants 0, 1 and 2 naming the wait, doing and done states.
 */
package com.peldeno.diandian.http.api.common;

public class MigrateState {
    public static final int WAIT = 0;
    public static final int DOING = 1;
    public static final int DONE = 2;
}
