/*
 * Displays one screen; onCreate calls formatValue before inflating its layout and drops the string
 * it returns.
 */
package junk9.orgji9.jrxvqnh114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gwfufkpmi2Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            formatValue(0.93893194F);

            setContentView(R.layout.junk9_orgji9_jrxvqnh114_activity_gwfufkpmi2);
        }

    /**
     * Returns the same string for every scale; refresh below has an empty body.
     */
    public static String formatValue(float scale) {
        return "iwoo";
    }

    public static void refresh() {
    }
}
