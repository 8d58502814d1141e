/*
 * Sets its layout, then calls checkThreshold, which returns false for every float including NaN.
 * The result is not stored and nothing else changes.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_yosnyo2);
        checkThreshold(0.22164798f);
    }

    public static boolean checkThreshold(final float demoWeight2) {

        return false;
    }
}
