/*
 * Activity that calls calcScore, ignores the returned float, then sets its layout; the four static
 * helpers hold no state and each returns a fixed value.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bmlajgcaf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcScore("bqsctwnuxy", -2099029473, 0.35455667467259766);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_bmlajgcaf6);
    }

    /**
     * Every argument is ignored, so callers always get the same index.
     */
    public static int calcIndex(double value, String text, boolean flag, long stamp) {
        return 1189373393;
    }

    public static float calcScore(String text, int number, double value) {
        return 0.21232104f;
    }

    public static float calcRatio(boolean flag, float amount, double value) {
        return 0.23666382f;
    }

    /**
     * Has no effect.
     */
    public static void reset() {
        return;
    }
}
