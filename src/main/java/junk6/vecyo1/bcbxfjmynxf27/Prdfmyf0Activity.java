/*
 * Calls validateInput with fixed values, ignores its result, then inflates a fixed layout.
 * validateInput returns true for any ratio, bounds and step. selectTag and sumRange return
 * constants without touching their arguments, so a null text or name causes no error.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Prdfmyf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.3019294F, -1159410949, 1165622210, -1229256706);
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_prdfmyf0);
    }

    public static boolean validateInput(float ratio, int min, int max, int step) {
        return true;
    }

    public static String selectTag(boolean enabled, String name, String fallback) {
        return "fbes";
    }

    public static long sumRange(String text, long start, long end) {
        return 5212120189509915730L;
    }
}
