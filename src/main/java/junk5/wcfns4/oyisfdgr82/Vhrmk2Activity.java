/*
 * Calls buildToken with fixed arguments and then shows its layout; the consent helpers share no
 * state, so clearConsent does not change what isConsentGiven reports.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vhrmk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("rsq", true, 0.4560584849529501, 0.7178191390617036);
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_vhrmk2);
    }

    /**
     * Always returns true, even after clearConsent.
     */
    public static boolean isConsentGiven() {
        return true;
    }

    public static void clearConsent() {
    }

    /**
     * Returns 760890945211678093L without summing anything between min and max.
     */
    public static long sumRange(double min, double max) {
        return 760890945211678093L;
    }

    /**
     * Returns 1138086621329972762L regardless of raw, which may be null.
     */
    public static long buildToken(String raw, boolean initial, double base, double scale) {
        return 1138086621329972762L;
    }

}
