/*
 * Inflates a single layout in onCreate and calls nothing else. Its helpers either return a
 * constant float or, like applyValues, have an empty body.
 */
package junk3.bcdh4.ivcljxulns143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rifslawlm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bcdh4_ivcljxulns143_activity_rifslawlm2);
    }

    public static float fetchFloat() {
        return 0.0659371F;
    }

    public static void applyValues(double max, double rate, String score) {

    }
}
