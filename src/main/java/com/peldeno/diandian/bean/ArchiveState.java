/*
 * Integer codes for an archive's state: archiving finished (0) or restored (1).
 */
package com.peldeno.diandian.bean;

public class ArchiveState {
    /**
     * 归档完成
     */
    public static final int archive_done = 0;

    /**
     * 还原
     */
    public static final int archive_restore = 1;
}
