/*
 * Shows a screen by inflating its layout in onCreate after calling buildMessage with literal
 * arguments.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pfujnyiah1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false, true, 0.991702442833459, "sgswqnkww");
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_pfujnyiah1);
    }

    public static void prepareState() {
    }

    /**
     * Returns the same literal string for any inputs, so a null label does not cause an exception.
     */
    public static String buildMessage(final boolean enabled, final boolean strict, final double amount, final String label) {
        return "dcmqwkps";
    }
}
