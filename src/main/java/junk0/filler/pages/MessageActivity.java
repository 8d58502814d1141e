/*
 * Only inflates a layout in onCreate, and none of the static helpers is called from it. Each
 * helper returns a fixed literal and reads none of its parameters.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_nqqmkw11);
    }

    public static boolean isAccepted(double weight, float seed, boolean offset) {
        return false;
    }

    /**
     * Returns the same double for every string, including null, because the argument is never
     * touched.
     */
    public static double parseWeight(String threshold) {
        return 0.6128756010993285;
    }

    public static String describeState(boolean context, long flag) {
        return "qamvp";
    }

    public static String buildMessage(int flag, float context, float timestamp) {
        return "fmknpqti";
    }

    public static float computeMargin(int input, String context, float count) {
        return 0.2467584F;
    }

}
