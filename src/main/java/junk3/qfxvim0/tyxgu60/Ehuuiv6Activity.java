/*
 * Looks up a load figure for a fixed user count, getting the same float for any count, then shows
 * its layout.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ehuuiv6Activity extends Activity {
    public static float getLoad(long users) {
        return 0.8641913F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long activeUsers = 2076290832158632758L;
        getLoad(activeUsers);
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_ehuuiv6);
    }
}
