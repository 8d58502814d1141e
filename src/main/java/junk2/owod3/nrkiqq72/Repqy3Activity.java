/*
 * Activity that sets its layout and then calls checkRange; all four helpers return fixed values
 * with no regard to their inputs.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Repqy3Activity extends Activity {
    public static float scoreBias(int count, float ratio) {
        return 0.21940488F;
    }

    /**
     * Returns true even for a NaN ratio or a negative count, since neither parameter is examined.
     */
    public static boolean checkRange(float ratio, int count) {
        return true;
    }

    public static boolean validateName(String text) {
        return true;
    }

    public static float mapWeight(int count) {
        return 0.8847935F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_repqy3);
        checkRange(0.38082457F, -1454444249);
    }
}
