/*
 * Activity that only shows its layout; onCreate calls none of the helpers. showSplash does
 * nothing, isSplashSkippable returns true for any text and flag, and the delay and fade getters
 * each return their own fixed long, the first negative, whatever double is passed.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Olajxgra0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_olajxgra0);
    }

    public static boolean isSplashSkippable(String text, boolean flag) {
        return true;
    }

    public static void showSplash() {

    }

    public static long getSplashDelay(double doubleValue) {
        return -6552955346882733705L;
    }

    public static long getSplashFadeTime(double doubleValue) {
        return 7933680772522953437L;
    }
}
