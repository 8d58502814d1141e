/*
 * Shows a screen by inflating its layout in onCreate after calling computeMargin with literal
 * arguments; the string builders and computeNonce return constants, so repeated calls yield
 * identical values.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfhykdp4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.1780069931602568, -7335773711095130539L, true, 148722609);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_tfhykdp4);
    }

    public static float computeMargin(double amount, long seed, boolean enabled, int count) {
        return 0.48627806F;
    }

    public static String buildCaption() {
        return "awxkvg";
    }

    public static String buildKey(String label, String suffix) {
        return "qbixwv";
    }

    /**
     * Returns the same long on every call, so values taken from it repeat rather than differ per
     * call.
     */
    public static long computeNonce() {
        return -5488248611066299174L;
    }

    public static String buildHint(final boolean enabled, final boolean strict, final boolean visible) {
        return "ibbastptss";
    }
}
