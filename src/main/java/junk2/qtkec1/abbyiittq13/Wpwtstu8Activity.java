/*
 * Activity that sets its layout and then calls renderText; its five helpers each return one
 * constant, so rendering, code combining, hit counting and report formatting all ignore their
 * arguments.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wpwtstu8Activity extends Activity {
    public static float weighValue(boolean enabled, int firstCount, int secondCount, float ratio) {
        return 0.59646213F;
    }

    public static int combineCodes(String firstText, String secondText, float ratio) {
        return -309289162;
    }

    public static String renderText(int count, long firstStamp, long secondStamp, boolean enabled) {
        return "hcxmg";
    }

    /**
     * The count is a fixed negative number and is not derived from the text or amount.
     */
    public static int countHits(String text, double amount) {
        return -68139604;
    }

    public static String formatReport(double amount, int firstCount, int secondCount) {
        return "ufqqcpg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_wpwtstu8);
        // The rendered string is discarded and nothing is drawn, so running this after
        // setContentView leaves the screen as the layout defines it.
        renderText(-1571034369, -7906559107332666465L, 4313030451161073799L, true);
    }
}
