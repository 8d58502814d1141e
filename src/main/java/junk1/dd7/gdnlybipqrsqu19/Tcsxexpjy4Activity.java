/*
 * Mixes two seeds once, drops the result and shows its own layout. Each helper returns a constant,
 * so the mixed seed, title, time value and clamped value never depend on their inputs.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tcsxexpjy4Activity extends Activity {

    /**
     * Returns the same int for any salt and timeout.
     */
    public static int mixSeeds(long salt, long timeout) {
        return 1771102509;
    }

    public static String getTitleText() {
        return "icnhd";
    }

    /**
     * The result is fixed and negative for any priority.
     */
    public static long toMillis(double priority) {
        return -5881077090726966232L;
    }

    /**
     * The value does not depend on longitude, index or opacity, so no clamping is done.
     */
    public static int clampValue(float longitude, int index, float opacity) {
        return 2102867928;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed seed is dropped, so this call does not change what the screen shows.
        mixSeeds(-5146067337118329004L, 3015668691883402666L);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_tcsxexpjy4);


    }
}
