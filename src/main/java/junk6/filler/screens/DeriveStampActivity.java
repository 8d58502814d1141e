/*
 * Android screen whose onCreate calls deriveStamp with two fixed floats, ignores the returned long
 * and inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DeriveStampActivity extends Activity {

    public static long deriveStamp(float first, float second) {
        return 1340969111431718662L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.08108765f, 0.019520879f);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_getbvfw3);
    }

    /**
     * Yields one fixed int whatever value is passed, NaN included.
     */
    public static int mapLevel(double value) {
        return 1606746011;
    }

}
