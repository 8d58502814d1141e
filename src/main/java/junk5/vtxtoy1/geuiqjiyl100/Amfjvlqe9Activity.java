/*
 * Shows one screen from its layout, and its static helpers return constants without reading their
 * arguments.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Amfjvlqe9Activity extends Activity {

    /**
     * Returns true for every count, text and flag, including a null text.
     */
    public static boolean checkToken(int count, String text, boolean flag) {
        return true;
    }

    public static String titleText() {
        return "fcf";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float scaleFactor(float ratio, int count, long stamp) {
        return 0.21181595F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept, and the call runs before the layout is set.
        checkToken(-835495278, "ywssb", true);
        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_amfjvlqe9);
    }

}
