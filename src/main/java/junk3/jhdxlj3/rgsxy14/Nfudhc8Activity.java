/*
 * Calls readCounter and discards the int, then inflates its layout. isReady answers false whatever
 * flags are passed.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nfudhc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No counter is read or stored; the call only returns a constant.
        readCounter();
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_nfudhc8);
    }

    /**
     * None of scale, enabled or flag affects the false result.
     */
    public static boolean isReady(float scale, boolean enabled, boolean flag) {
        return false;
    }

    public static int readCounter() {
        return -1830390544;
    }
}
