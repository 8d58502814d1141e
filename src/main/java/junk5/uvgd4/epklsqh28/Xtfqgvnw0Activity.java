/*
 * Shows one screen from its layout, and each static helper returns a fixed value or does nothing,
 * whatever its arguments.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xtfqgvnw0Activity extends Activity {

    public static String modeName() {
        return "hgewnpqjkw";
    }

    /**
     * The flag does not change the result, so true and false give the same seed.
     */
    public static long seedValue(boolean flag) {
        return -735471343770260291L;
    }

    public static double spreadRatio(long a, long b) {
        return 0.6207152253835443;
    }

    public static int mapCode(int count, String text, float ratio, String label) {
        return -1840486286;
    }

    public static void notifyPair(String a, String b) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept.
        seedValue(false);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_xtfqgvnw0);
    }

}
