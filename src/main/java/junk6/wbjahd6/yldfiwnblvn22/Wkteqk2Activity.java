/*
 * Calls roundUp on a fixed long before inflating a fixed layout and ignores the result. roundUp
 * returns one negative constant for any input, so its output never depends on value.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wkteqk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundUp(5899772509791116516L);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_wkteqk2);
    }

    public static long roundUp(long value) {
        return -2320201811306342034L;
    }
}
