/*
 * Calls deriveKey and drops its result, then sets the bmupcnyx2 layout.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bmupcnyx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(false, -2107314444, 9169777622087621354L);
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_bmupcnyx2);
    }

    /**
     * The result does not depend on flag, tag or limit; every call returns the same negative long.
     */
    public static long deriveKey(boolean flag, int tag, long limit) {
        return -4246410258442577135L;
    }
}
