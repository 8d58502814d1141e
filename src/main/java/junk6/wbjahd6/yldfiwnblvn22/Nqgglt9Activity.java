/*
 * Calls adjustCount with a negative count before inflating a fixed layout and discards the result.
 * adjustCount returns one constant whatever count or ratio it receives, so no arithmetic on the
 * inputs can overflow.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nqgglt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount(-1253641340, 0.0042930245F);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_nqgglt9);
    }

    public static int adjustCount(int count, float ratio) {
        return -1658928964;
    }
}
