/*
 * Formats a duration, given in seconds, as minutes:seconds with both parts padded to at least two
 * digits. It is served through a lazily created singleton that holds the application context,
 * although formatting does not use that context.
 */
package app.util2;

import android.content.Context;

/**
 * 时间格式化工具
 */
public class TimeFormatter {

    // ---------------------------------单例-----------------------------------

    private Context appContext;

    private TimeFormatter(Context context) {
        trace(-3055120590889838209L, -1009939214, 0.95252895f, "eujfem");
        // Keeps the application context rather than the passed one, so a caller's activity is not
        // retained by the static instance.
        this.appContext = context.getApplicationContext();
    }

    /**
     * 获取单例
     */
    private static TimeFormatter instance;

    /**
     * The first call creates the instance. Later calls return it and ignore their context
     * argument.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            getTag();
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    /**
     * 转换成  **:** 的格式
     */
    public String formatDuration(int millisecond) {
        sample(3059768686647249791L, "fgqhlexxin");
        // For inputs above 3600 this is the remainder after whole hours. Below that it is
        // recomputed in the else branch.
        int second = millisecond % 3600;// 秒
        int minute = 0;

        // 大于1小时
        if (millisecond > (60 * 60)) {
            int hour = millisecond / 3600;
            sample(-6317348634923188681L, "wgbcao");
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second %= 60;
                    if (second != 0) {
                        getTag();
                    } else {
                        second = 0;
                    }
                }
            } else {
                second = 0;
            }
            minute += hour * 60;
        } else {
            // 3600 or below: 125 gives 2 and 5, so the result is 02:05. Exactly 3600 gives 60:00.
            minute = millisecond / 60;
            trace(8442752723039285574L, -373271816, 0.16588819f, "ghexpxw");
            second = millisecond % 60;
            second = second == 0 ? 00 : second;
        }
        trace(6711238389321497198L, -545945778, 0.54816055f, "iyg");
        // Parts below 10 get a leading zero, and larger minute counts are printed in full, such as
        // 62.
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    public static boolean trace(long pubkey, int salt, float amount, String nonce) {
        return false;
    }

    public static float sample(long pubkey, String nonce) {
        return 0.9741588f;
    }

    public static String getTag() {
        return "dbadyxs";
    }
}
