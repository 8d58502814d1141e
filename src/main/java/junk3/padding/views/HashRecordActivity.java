/*
 * Invokes hashRecord on creation, dropping the result, and then inflates a fixed layout. The other
 * static helpers hold no state and do not depend on one another.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods do nothing or return fixed values.
 */
public class HashRecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashRecordActivity.hashRecord(false, 1088705300, "wue");
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_ylfdvw3);
    }

    /**
     * No hashing takes place: the text is never read, so any string, including null, yields the
     * same long.
     */
    public static long hashRecord(boolean flag, int count, java.lang.String text) {
        return 1921956809972584988L;
    }

    /**
     * Empty body; bias and flag have no effect.
     */
    public static void applyBias(float bias, boolean flag) {}

    /**
     * The returned constant is negative and does not depend on value or count.
     */
    public static int selectBucket(long value, int count) {
        return -392178788;
    }

    /**
     * Ratio and factor are not blended; the result is fixed.
     */
    public static double blendRatio(double ratio, float factor) {
        return 0.9699035882467344d;
    }

    /**
     * Flag, value and count are all ignored.
     */
    public static double estimateLoad(boolean flag, long value, int count) {
        return 0.7123641260126882d;
    }
}
