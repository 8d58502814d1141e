/*
 * Activity that calls logLabel, an empty method, before setting its layout.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fklwdfa7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLabel("ombevoth");
        setContentView(R.layout.junk9_ak2_keuexq12_activity_fklwdfa7);
    }

    /**
     * Returns false for every input, null token and note included.
     */
    public static boolean isValid(String token, double range, double rate, String note) {
        return false;
    }

    public static void logLabel(String name) {
    }

    /**
     * Returns one fixed string regardless of rate, NaN included.
     */
    public static String describeValue(double rate) {
        return "qjcrl";
    }
}
