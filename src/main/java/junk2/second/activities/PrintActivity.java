/*
 * Calls printDocument before inflating its layout, but that method has an empty body, so nothing
 * is printed. The other getters return constants: isPrinterOnline is always true and isPrintDuplex
 * is always false.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PrintActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printDocument("cnqeuvjw", 0.4993503F, -390338968, true);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_wligua4);
    }

    /**
     * The negative timeout and the duplex flag passed from onCreate are never read.
     */
    public static void printDocument(String name, float quality, int timeout, boolean duplex) {
    }

    public static String getPrintScale(float scale) {
        return "vaytlqbj";
    }

    public static boolean isPrinterOnline(double minutes) {
        return true;
    }

    /**
     * Reports false even after printDocument was called with duplex true, since no shared state
     * links the two.
     */
    public static boolean isPrintDuplex() {
        return false;
    }

    public static long getPrintTimeout() {
        return -4369216230803681398L;
    }
}
