/*
 * Activity that calls calcFactor with literal arguments, discards its return and then inflates its
 * layout.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pdoagajk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(true, false, "dcc");
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_pdoagajk7);
    }

    /**
     * The result never depends on the flags or the text.
     */
    public static float calcFactor(boolean first, boolean second, String text) {
        return 0.26123965f;
    }
}
