/*
 * Activity that sets its layout on creation after one helper call; the helpers return fixed values
 * and take no account of their parameters.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ixsdi2Activity extends Activity {
    public static float sampleRate(int count, long stamp) {
        return 0.4401356F;
    }

    public static boolean isEnabled(double amount) {
        return false;
    }

    public static double calcDelay(boolean firstFlag, float ratio, String text, boolean secondFlag) {
        return 0.7588299084628718;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns false for any amount, including NaN or negatives, and the result is
        // not stored here.
        isEnabled(0.5959650021417269);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_ixsdi2);
    }
}
