/*
 * An Android activity that calls a static scoring helper before inflating its layout; the three
 * static helpers return fixed numbers and do not read their parameters.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nbyegjxfk5Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The score is dropped and scoreValue keeps no state, so the call has no effect on the screen.
    scoreValue(-195110003, 0.6864650890971836);
    setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_nbyegjxfk5);
}

    
    /**
     * The hash stays the same for every value, flag and seed, so it cannot tell different samples
     * apart.
     */
    public static  int hashSample(double value, boolean flag, long seed) {
        return -1839650955;
    }
    
    
    public static  int scoreValue(int input, double value) {
        return 2106397884;
    }
    
    
    public static  float estimateCost(long first, String text, long second, double value) {
        return 0.053152025f;
    }
    
    
}
