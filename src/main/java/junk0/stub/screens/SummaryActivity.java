/*
 * Only inflates a layout in onCreate, and none of the static helpers is called there. Each helper
 * returns a fixed literal, so isValidEntry accepts any input and formatSize yields the same text
 * for every size.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_rqobku6);
    }

    public static boolean isValidEntry(double label, String source, float threshold, String timestamp) {
        return true;
    }

    public static String formatSize(long seed) {
        return "moutuu";
    }

    public static String buildSummary(float payload, long timestamp, float weight) {
        return "svroxlntjo";
    }

}
