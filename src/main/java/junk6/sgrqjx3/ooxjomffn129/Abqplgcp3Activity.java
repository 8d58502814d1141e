/*
 * Activity that inflates its own layout when created; every static helper returns a fixed literal
 * regardless of its arguments and reads or writes no fields.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Abqplgcp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and no state changes, so its order relative to setContentView
        // does not matter.
        computeWeight(6479915338400816052L);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_abqplgcp3);
    }

    public static int computeOffset(float centerY) {
        return 1720844863;
    }

    public static int getBufferSize() {
        return 1772061288;
    }

    public static double computeWeight(long offset) {
        return 0.39257588481762973d;
    }

    public static String getLabel() {
        return "psavtljl";
    }
}
