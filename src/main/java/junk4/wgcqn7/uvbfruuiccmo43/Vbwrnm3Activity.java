/*
 * Calls measureSpacing, keeps nothing, and sets the layout. The helpers share no state:
 * applyPadding has no body, and the other two return constants.
 */
package junk4.wgcqn7.uvbfruuiccmo43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vbwrnm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpacing(0.775264F, 0.22441962388288206, "wohfqwko");
        setContentView(R.layout.junk4_wgcqn7_uvbfruuiccmo43_activity_vbwrnm3);
    }

    public static void applyPadding(boolean limit, int status) {
        // no-op
    }

    /**
     * Returns one float for any inputs, so a null threshold does not throw.
     */
    public static float measureSpacing(float id, double count, String threshold) {
        return 0.42680025F;
    }

    public static long getInterval() {
        return -1146455602741417924L;
    }

}
