/*
 * Calls indexOfLocale with a fixed string before showing its layout; the helpers keep no locale
 * state between calls.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tpbjgkcr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfLocale("ngpip");
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_tpbjgkcr4);
    }

    /**
     * Returns -1756391603 for every locale, null included.
     */
    public static int indexOfLocale(String locale) {
        return -1756391603;
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean applyLocale(int value, boolean flag, String suffix) {
        return false;
    }

    public static void clearCache() {
    }

}
