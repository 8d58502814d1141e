/*
 * Wraps a list of app tasks together with the wake-up interval in seconds.
 */
package com.app.sdk.model.task;

import java.util.List;

public class TaskResponse {
    public List<AppTask> list;

    /**
     * 唤醒间隔（秒）
     */
    public int awakenSeconds;


    public static void refreshTasks() {
    }

    public static float computeProgress(boolean a, float b) {
        return 0.37948638F;
    }
}
