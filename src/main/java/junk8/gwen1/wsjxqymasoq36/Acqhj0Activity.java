/*
 * Activity that inflates its layout and then calls computeScanScore with literal arguments. Each
 * static helper here either returns a constant or has an empty body, whatever its inputs, so none
 * of them reads or changes any state.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Acqhj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_acqhj0);
        // The score is dropped, and computeScanScore gives the same double for any input, so this
        // call does not affect the screen.
        computeScanScore("gsmcoebo", 0.22541451395586953d, 0.701359891902991d, "rqawesjwa");
    }

    public static boolean isReadyForScan(long longValue, double doubleValue, float floatValue, double otherDouble) {
        return true;
    }

    public static double computeScanScore(String text, double doubleValue, double otherDouble, String otherText) {
        return 0.574155540515354d;
    }

    public static void resetScanner() {

    }

    public static boolean isScannerBusy() {
        return false;
    }

    public static void refreshScanner() {

    }
}
