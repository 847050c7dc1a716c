/*
 * One schedule entry holding a rate, a status and a task name. The constructor sets only the name
 * and leaves rate and status at 0. toString prints rate and status but not the name.
 */
package com.peldeno.diandian.http.api.common;

public class ScheduleSub {

    private int rate;
    private int status;
    private String taskName;

    public ScheduleSub(String taskName) {
        this.taskName = taskName;
    }

    public int getRate() {
        return rate;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public String toString() {
        return "ScheduleSub{" +
                "rate=" + rate +
                ", status=" + status +
                '}';
    }
}
