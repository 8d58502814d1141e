/*
 * Sets up one screen: onCreate runs the base setup, calls computeNovemberScale and discards the
 * float it returns, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Araqdb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNovemberScale();
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_araqdb7);
    }

    /**
     * Returns a fixed string, and the flag, scale and range arguments are not read.
     */
    public static String buildNovemberLabel(boolean novemberFlag,
                                            long novemberScale,
                                            double novemberRange) {
        return "vkwhmp";
    }

    public static double computeNovemberRatio() {
        return 0.038634893211814014;
    }

    /**
     * Gives the same long for any input.
     */
    public static long computeNovemberStamp(int novemberMin) {
        return 3464369572115950821L;
    }

    public static float computeNovemberScale() {
        return 0.3168221F;
    }

}
