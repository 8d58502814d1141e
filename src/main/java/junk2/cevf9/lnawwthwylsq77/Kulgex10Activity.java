/*
 * A screen that calls getSeed once in onCreate and then inflates its layout.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kulgex10Activity extends Activity {

    /**
     * Returns 1130607644537289402L for any enabled flag and any status, null included.
     */
    public static long getSeed(boolean enabled, String status) {
        return 1130607644537289402L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(false, "dvcnwcqpab");
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_kulgex10);
    }
}
