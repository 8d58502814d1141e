/*
 * Defines two mode codes, MODE_TWO being the key ServiceRegistry uses for its one concrete
 * service, plus static helpers that each return a fixed value whatever their arguments.
 */
package app.auth4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Common constants utilized within the application.
 */
public class Constants {

    /**
     * SOURCE retention means the compiler drops this marker, so reflection cannot see it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly { }

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static int pollInterval() {
        return 2142081889;
    }

    public static String buildKey(double reach) {
        return "akxwqhqi";
    }

    public static boolean matchesFilter(String item, double speed, String tag, int retryCount) {
        return false;
    }

    public static long nextSeq() {
        return 580419667167805370L;
    }

    public static float weightOf(int count, long totalTime, float rate) {
        return 0.006732583F;
    }

}
