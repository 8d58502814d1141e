/*
 * Calls validateInput with literal arguments before setting its layout, and discards the result.
 * Both static methods return constants.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Djdqr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.8594767F, "ftqvv");

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_djdqr1);
    }
    /**
     * Accepts every retry and marker, including null, by returning true.
     */
    public static boolean validateInput(float retry, String marker) {
        return true;
    }

    public static int countSteps(float limit, double timestamp) {
        return 277113768;
    }
}
