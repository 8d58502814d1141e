/*
 * Activity whose onCreate calls measureWeight and ignores the result before setting its layout.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Emrhjejyk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("ycuuubco", -891833071, -8471421508790871289L, true);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_emrhjejyk3);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    /**
     * Returns one constant whatever the inputs, so a null label causes no exception.
     */
    public static float measureWeight(String label, int height, long timestamp, boolean flag) {
        return 0.021263301f;
    }
}
