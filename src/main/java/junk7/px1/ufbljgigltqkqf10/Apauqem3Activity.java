/*
 * onCreate calls formatAmount, drops its string, then inflates the layout. computeSpan and
 * formatAmount both return constants regardless of input.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Apauqem3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.3395541028046113);
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_apauqem3);
    }

    /**
     * A null start or end is accepted, since neither is read.
     */
    public static long computeSpan(String start, String end) {
        return -42932572795083844L;
    }

    public static String formatAmount(double value) {
        return "uyaxdo";
    }
}
