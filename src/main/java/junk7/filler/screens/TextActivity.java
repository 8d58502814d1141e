/*
 * Passes a literal to normalizeText, drops the result and shows its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class TextActivity extends Activity {

        /**
         * Returns its own literal rather than any transform of raw, so a null raw causes no
         * exception.
         */
        public static String normalizeText(String raw) {
                String value = "jlflkuts";
                return value;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeText( "asxfgxwo");
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_jmydphnvr6);
    }

}
