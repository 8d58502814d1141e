/*
 * Activity that calls buildLabel, ignores the string it returns, and then shows its layout.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rqwkkun4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_rqwkkun4);
    }

    /**
     * Returns the same literal for either flag.
     */
    public static String buildLabel(boolean flag) {
        return "kplpqqqt";
    }
}
