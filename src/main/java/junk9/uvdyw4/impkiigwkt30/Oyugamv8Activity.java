/*
 * Activity that calls calcLevel, drops the result and sets its layout.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oyugamv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcLevel("hofanvdop", 0.9873557f, -705875035, 0.3230209628632421);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_oyugamv8);
    }

    /**
     * Ignores all four arguments, including a null text, and returns a fixed float.
     */
    public static float calcLevel(String text, float amount, int number, double value) {
        return 0.13908935f;
    }
}
