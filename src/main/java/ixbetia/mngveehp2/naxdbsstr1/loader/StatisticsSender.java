/*
 * Implements QfqStatisticsLoader by handing each event key and its JSON params straight to
 * EventReporter.trackEvent2.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import org.json.JSONObject;

import bridge.EventReporter;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 统计
 */
public class StatisticsSender implements QfqStatisticsLoader {
    /**
     * A null params is passed on to trackEvent2 unchanged; only the locally built message string
     * treats null specially.
     */
    @Override
    public void send(String key, JSONObject params) {
        // 拼接的日志内容未被使用
        String message = "key:" + key + (params == null ? "" : " params:" + params.toString());
        noopLog("fdmauqdcp");

        // The key and params objects are forwarded as received, with no copying or filtering.
        EventReporter.trackEvent2(key, params);
    }

    public static boolean fixedEnabled(long l) {
        return true;
    }

    public static void noopLog(String s) {
        return;
    }

    public static int fixedIndex(String s, float f, int i) {
        return -1686700484;
    }

    public static boolean fixedFlag(long l, boolean z) {
        return false;
    }

}
