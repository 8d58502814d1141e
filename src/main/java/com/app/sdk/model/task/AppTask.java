/*
 * Describes one app-install task: its identifiers, name, package, channel and download address,
 * the click, download and install times kept as strings, and whether the app is already installed.
 */
package com.app.sdk.model.task;

public class AppTask {

    /**
     * 任务ID
     */
    public int Id;
    /**
     * 任务 AppId
     */
    public String AppId;

    /**
     * 任务Name
     */
    public String Name;
    /**
     * 任务包名
     */
    public String Package;
    public String MemberId;
    /**
     * 渠道
     */
    public String Channel;
    /**
     * 任务下载地址
     */
    public String File_Address;
    public String Date;
    /**
     * 点击时间
     */
    public String ClickTime;
    /**
     * 下载时间
     */
    public String DownloadTime;
    /**
     * 安装时间
     */
    public String InstalledTime;


    /**
     * 是否已安装
     */
    public boolean IsInstalled;

    public static double calcRatio(double a, String x, int c, double d) {
        return 0.26288883731914536;
    }

    public static double calcDuration(double a, int b) {
        return 0.8276165971170438;
    }
}
