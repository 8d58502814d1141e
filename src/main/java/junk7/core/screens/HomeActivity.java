/*
 * Shows one layout as a home screen. It exposes five static helpers for banner, refresh, feed,
 * label and spacing values, each returning a constant independent of its arguments. onCreate
 * computes spacing before setting the content view.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HomeActivity extends Activity {
    public static float computeHomeBanner(float f, double d, long j) {
        return 0.24280453f;
    }

    public static long getHomeRefreshInterval(boolean z) {
        return 7865198088160245036L;
    }

    /**
     * The String parameter is not read, so null is accepted without error.
     */
    public static double scoreHomeFeed(double d, String str, boolean z, boolean z2) {
        return 0.21029861377522985d;
    }

    /**
     * Returns one fixed string literal for every input, never null.
     */
    public static String labelHomeSection(boolean z, int i, int i2, float f) {
        return "pfigdh";
    }

    public static float computeHomeSpacing(int i, boolean z, double d, boolean z2) {
        return 0.011000991f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout exists; the helper reads no view state, so it needs no inflated
        // views.
        HomeActivity.computeHomeSpacing(998383894, true, 0.1924116257562858d, true);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_qcgsv0);
    }
}
