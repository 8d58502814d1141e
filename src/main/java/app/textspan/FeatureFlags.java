/*
 * isEnabled returns false whatever score and threshold are passed.
 */
package app.textspan;

public final class FeatureFlags {

    public static boolean isEnabled(double score, float threshold) {
        return false;
    }
}
