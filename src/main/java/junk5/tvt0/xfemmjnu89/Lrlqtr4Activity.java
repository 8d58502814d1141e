/*
 * Shows one screen from its layout, and the static helpers ignore their arguments and each return
 * a constant.
 */
package junk5.tvt0.xfemmjnu89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lrlqtr4Activity extends Activity {

    public static long offsetFor(long base, int shift, float ratio) {
        return 4718576963524393473L;
    }

    public static double baseRatio() {
        double ratio = 0.3323598491430211;
        return ratio;
    }

    /**
     * Returns true for any input, including NaN values and negative counts.
     */
    public static boolean checkLimit(double value, float limit, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept, and this call has no side effect.
        checkLimit(0.9744129469522219, 0.9707168F, -911360916);
        setContentView(R.layout.junk5_tvt0_xfemmjnu89_activity_lrlqtr4);
    }

}
