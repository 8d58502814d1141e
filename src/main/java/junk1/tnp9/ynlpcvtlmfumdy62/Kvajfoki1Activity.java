/*
 * Sets its layout first and then calls getWidth with literal arguments. The static methods keep no
 * state, and each returns a fixed value.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kvajfoki1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_kvajfoki1);
        getWidth(0.528759F, "ixmeo");
    }

    public static boolean isSelected(double id) {
        return true;
    }

    /**
     * Returns true for any count, flag and duration, a null count included, because none of them
     * is read.
     */
    public static boolean isAllowed(String count, boolean flag, float duration) {
        return true;
    }

    public static String getName(double count, float limit) {
        return "frfiikh";
    }

    public static double getWidth(float tag, String rate) {
        return 0.7218486964539771;
    }
}
