/*
 * Calls readStatus and then shows a fixed layout on creation; the read, convert and check helpers
 * each return one constant for any input, and flushBuffer has an empty body, so there is no buffer
 * state.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xkkcrub5Activity extends Activity {

    public static int readCode() {
        return -1216935125;
    }

    public static int readStatus() {
        return 1603010711;
    }

    public static float convertUnit(float limit) {
        return 0.29031485f;
    }

    public static void flushBuffer() {
    }

    public static boolean checkWindow(double base, long timestamp, long input) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStatus();

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_xkkcrub5);
    }
}
