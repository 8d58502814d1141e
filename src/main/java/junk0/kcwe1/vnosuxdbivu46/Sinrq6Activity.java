/*
 * Sets a fixed layout first and then calls mapRange, which returns one int for every double.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sinrq6Activity extends Activity {

    public static int mapRange(double value) {
        return -1781871250;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_sinrq6);
        // Runs after the layout is set, so it cannot affect what is inflated.
        mapRange(0.2339742965344347);
    }
}
