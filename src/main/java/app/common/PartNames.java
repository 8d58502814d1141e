/*
 * Holds string constants naming the left and right feet and hands, a source-retention marker
 * annotation, and three static helpers that return fixed values whatever their arguments.
 */
package app.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PartNames {

    /**
     * Each constant's value equals its own name.
     */
    public static final String LEFT_FOOT = "LEFT_FOOT";
    public static final String RIGHT_FOOT = "RIGHT_FOOT";
    public static final String RIGHT_HAND = "RIGHT_HAND";
    public static final String LEFT_HAND = "LEFT_HAND";
    
    // 注解保持机制，标记仅存于源码期的注解类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {}

    /**
     * Returns the same int for any arguments.
     */
    public static int resolveCode(long error, String flag, float donate) {

        int analytics = -558661435;

        return analytics;

    }


    public static long elapsedNanos(int spend, float deviation, double from) {

        long ups = 900597093810452618L;

        return ups;

    }


    public static float scaleFactor(long startTime, String during, long stamp) {

        return 0.6358787F;

    }


}
