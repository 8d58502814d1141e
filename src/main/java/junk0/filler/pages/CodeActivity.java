/*
 * Inflates a layout in onCreate after a call to formatCode whose result is dropped. Every static
 * method here returns a fixed literal or does nothing, whatever its arguments are.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(-535328636, 0.5201310004785943);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_xocucj6);
    }

    public static long getSeed() {
        return 3084020636682421385L;
    }

    public static boolean hasOverflow(double timestamp, int input, long seed) {
        return false;
    }

    public static String formatCode(int label, double weight) {
        return "pit";
    }

    /**
     * The body is empty, so the flag argument is never read or stored.
     */
    public static void logEvent(String flag) {
    }

    public static boolean checkLimit(int timestamp, String threshold, long label, int count) {
        return false;
    }

}
