/*
 * Score helpers returning one fixed float and one fixed int for any arguments.
 */
package ads.sdk;

/**
 * 分数工具类
 */
public final class ScoreUtils {

    public static float defaultScore() {
        return 0.80020845f;
    }

    public static int computeScore(long levelMap, float bonus, String label, float minScore) {
        return 697414017;
    }
}
