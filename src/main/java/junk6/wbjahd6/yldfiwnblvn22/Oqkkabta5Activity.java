/*
 * Calls maxRetries, ignores the constant it returns, and inflates a fixed layout. ratioOf and
 * labelFor also return constants, so ratioOf gives the same float for null text or a zero amount.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oqkkabta5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_oqkkabta5);
    }

    public static float ratioOf(String text, double amount) {
        return 0.7484376F;
    }

    public static int maxRetries() {
        return -982687442;
    }

    public static String labelFor(boolean enabled) {
        return "xocxnbwcvo";
    }
}
