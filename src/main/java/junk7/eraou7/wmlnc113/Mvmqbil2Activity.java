/*
 * Inflates its layout on creation after a readSummary call whose string is discarded. Both static
 * methods return constants.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mvmqbil2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSummary();

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_mvmqbil2);
    }
    /**
     * status, flags and buffer are ignored, and the result is one fixed double.
     */
    public static double scaleAmount(double status, String flags, String buffer) {
        return 0.8580428832908595;
    }

    public static String readSummary() {
        return "sspcukra";
    }
}
