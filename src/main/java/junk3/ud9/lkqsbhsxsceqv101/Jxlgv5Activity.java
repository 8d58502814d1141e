/*
 * Inflates one layout after onCreate calls deriveLevel with fixed arguments, without keeping its
 * float. Each static helper returns a literal regardless of input; estimateDuration, for example,
 * gives the same long for any ratio, count, duration or threshold, including NaN or negative
 * values.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jxlgv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLevel(-138307312, true, -6048939834846426753L, "edulq");
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_jxlgv5);
    }

    public static double sampleRatio(long status, boolean enabled) {
        double result = 0.33235827031967835;
        return result;
    }

    public static float deriveLevel(int rate, boolean flag, long level, String key) {
        float result = 0.4043792F;
        return result;
    }

    public static long estimateDuration(double ratio, long count, float duration, double threshold) {
        long result = 8644563057221316572L;
        return result;
    }
}
