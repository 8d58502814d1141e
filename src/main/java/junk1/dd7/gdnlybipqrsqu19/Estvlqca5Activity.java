/*
 * Calls a contrast measure once, drops its result and shows its own layout.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Estvlqca5Activity extends Activity {

    /**
     * Returns the same float for any distance, flag or velocity, so the contrast is never
     * measured.
     */
    public static float measureContrast(double distance, boolean interval, float velocity) {
        return 0.007853508F;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call runs before the layout is set and has no effect on it.
        measureContrast(0.17484831982975835, false, 0.28094F);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_estvlqca5);


    }
}
