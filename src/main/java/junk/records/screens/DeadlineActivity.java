/*
 * Activity that only sets its layout; its static helpers return fixed double, long and string
 * literals without reading their arguments.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_uojlx2);
    }

    public static double getRatioValue(double ratio, String text, long amount) {
        return 0.4519148114245519;
    }

    /**
     * The long comes back unchanged for any ratio, amount or flag, so it is not derived from the
     * inputs.
     */
    public static long getDeadline(double ratio, long amount, boolean flag) {
        return 6161930931585006147L;
    }

    public static String getSuffix(long first, long second, float value) {
        return "kyc";
    }

    /**
     * Empty body: text is neither shown nor checked, so null is accepted.
     */
    public static void showMessage(String text) {
    }

}
