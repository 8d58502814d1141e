/*
 * Shows its layout after dispatching a tick to a static method whose body is empty.
 */
package junk6.nmqrt7.mhlqbtemuprkin47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wjsriw0Activity extends Activity {

    /**
     * No work is done and nothing is scheduled; the ratio is ignored.
     */
    public static void dispatchTick(double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and leaves no effect.
        dispatchTick(0.8204370182660305d);

        setContentView(R.layout.junk6_nmqrt7_mhlqbtemuprkin47_activity_wjsriw0);
    }
}
