/*
 * Calls hashKey, then shows a fixed layout; both static helpers return the same long for any
 * input, so hashKey gives one value for every key and seed.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dgefs6Activity extends Activity {

    public static long hashKey(String offset, long seed) {
        return 3518649682694769417L;
    }

    public static long accumulateTotal(float weight, long value, long input, String ratio) {
        return 9020389913717933536L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey("rljf", -4180440381114799691L);

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_dgefs6);
    }
}
