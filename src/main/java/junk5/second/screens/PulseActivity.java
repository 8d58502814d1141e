/*
 * Shows one fixed layout after calling pulse, whose empty body ignores the weight passed in.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PulseActivity extends Activity {
    public static void pulse(float weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulse(0.5595343F);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_yakymooi8);
    }
}
