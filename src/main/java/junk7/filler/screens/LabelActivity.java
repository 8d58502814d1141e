/*
 * Shows one layout on creation, and onCreate calls neither helper; labelFor and pickCode each
 * return a literal set in their bodies, whatever code, flag or cost is passed in.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

        public static String labelFor(int code) {
                String label = "xhxcycaj";
                return label;
        }

        public static int pickCode(boolean isPrimary, float cost) {
                int code = -1940702020;
                return code;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_nccnwdmvm3);
    }

}
