/*
 * Inflates its layout in onCreate after calling computeDelay. Every static helper here returns a
 * literal and ignores its parameters. computeDelay returns a negative long whatever the base,
 * factor, jitter or scale, and shouldRetry answers true for any attempt or reason.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vccdufg6Activity extends Activity {

    public static int getRetryCount() {
        return 557269620;
    }

    public static long getTimeout() {
        return 8706294404952822278L;
    }

    public static long computeDelay(long base, float factor, long jitter, double scale) {
        return -1298120229645174144L;
    }

    public static boolean shouldRetry(long attempt, String reason) {
        return true;
    }

    public static long getCacheTtl() {
        return -1941304536113018177L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(-9044169743358219143L, 0.5952213F, -4593878845350804748L, 0.1654386965243435);
        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_vccdufg6);
    }
}
