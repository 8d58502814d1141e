/*
 * Activity that sets its layout in onCreate and then calls one static helper; each helper returns
 * a hard-coded number regardless of its arguments, and none reads or writes shared state.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Doqggolqo9Activity extends Activity {
    public static float blendValue(float firstRatio, float secondRatio, String text) {
        return 0.042777896F;
    }

    public static int lookupCode() {
        return 159585039;
    }

    public static long pickSeed(boolean enabled) {
        return -8835553752366880808L;
    }

    public static int hashLabel(String text, float ratio, double amount) {
        return -1649440424;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_doqggolqo9);
        // The int from hashLabel is discarded; it is the same for any text, ratio or amount, so
        // changing these arguments changes nothing.
        hashLabel("ebe", 0.45585185F, 0.5769699841745003);
    }
}
