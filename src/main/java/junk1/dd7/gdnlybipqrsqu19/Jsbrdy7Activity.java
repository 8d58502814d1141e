/*
 * Passes a value and a short text to an empty message helper, then shows its own layout.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jsbrdy7Activity extends Activity {

    /**
     * Has no body, so nothing is shown and neither argument is used.
     */
    public static void showMessage(float value, String message) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, but it changes no state.
        showMessage(0.9701094F, "vfal");
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_jsbrdy7);


    }
}
