/*
 * Calls computeGain, which returns the same fixed float whatever boolean it receives, then sets
 * the content view from its layout resource.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(true);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_vkhmolyf11);
    }

    public static float computeGain(final boolean demoPayload2) {

        return 0.12758482f;
    }
}
