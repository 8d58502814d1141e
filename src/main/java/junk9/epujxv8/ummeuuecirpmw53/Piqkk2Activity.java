/*
 * Activity that sets its layout and then calls formatCaption, ignoring the returned string.
 * isEnabled is not called from this class.
 */
package junk9.epujxv8.ummeuuecirpmw53;

import android.app.Activity;

import com.scan.universalscan.R;

public class Piqkk2Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_epujxv8_ummeuuecirpmw53_activity_piqkk2);
        formatCaption(0.05203863742185799, 0.901767F, "xardykhu", 0.14925146101473508);
    }
    /**
     * Returns false for every weight, including NaN.
     */
    public static boolean isEnabled(double weight) {
        return false;
    }

    public static String formatCaption(double second, float factor, String first, double ratio) {
        return "srsdpbwf";
    }
}
