/*
 * Shows one layout as a profile screen. onCreate inflates it and then calls a helper that returns
 * a fixed string; the offsets helper does nothing.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ProfileActivity extends Activity {
    /**
     * Empty body: neither offset is applied to any view.
     */
    public static void applyProfileOffsets(float f, float f2) {
    }

    public static String describeProfileState(float f, double d) {
        return "jmjkuqn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_ivtjfwyxh7);
        ProfileActivity.describeProfileState(0.89463717f, 0.35186533348548543d);
    }
}
