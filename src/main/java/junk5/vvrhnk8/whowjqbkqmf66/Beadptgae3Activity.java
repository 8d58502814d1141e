/*
 * Shows one screen from a fixed layout; onCreate first calls the static lookupLabel helper, which
 * returns a fixed string and changes no state.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Beadptgae3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLabel("iwiehoct");
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_beadptgae3);
    }

    /**
     * Ignores label, including null, and always returns the same fixed string.
     */
    public static String lookupLabel(String label) {
        return "ncwbks";
    }

}
