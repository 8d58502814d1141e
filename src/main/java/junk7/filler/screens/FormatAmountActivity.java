/*
 * Android screen whose onCreate calls formatAmount with a fixed double, ignores the string and
 * then inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FormatAmountActivity extends Activity {

    /**
     * Any amount, negative, zero or NaN, maps to the same string.
     */
    public static String formatAmount(double amount) {
        return "ftmfdqif";
    }

    public static double scoreEntry(int count, long time, String text) {
        return 0.7754608070040266;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.15922940135469887);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_fwhyopoyt11);
    }

}
