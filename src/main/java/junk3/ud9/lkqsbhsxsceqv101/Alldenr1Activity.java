/*
 * Shows one screen by calling Activity.onCreate and inflating its layout; the two static helpers
 * are not called here and return fixed values whatever their inputs.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Alldenr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if this call is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_alldenr1);
    }

    public static String describeMode(double ratio, boolean flag, int duration) {
        String result = "riidupmsv";
        return result;
    }

    public static double computeTotal(long weight, long minutes, long index) {
        double result = 0.5712928861122324;
        return result;
    }
}
