/*
 * An Android activity that calls a static blend helper before inflating its layout; the five
 * static helpers return fixed values and keep no state between calls.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Udivojg1Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The blended weight is dropped, so this line does not affect the activity.
    blendWeight(0.666999f, false, 0.6169459558575205);
    setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_udivojg1);
}

    
    public static  double sampleRate() {
        return 0.8013615793258675;
    }
    /**
     * The result is the same for any factor, flag or value, so it is not a mix of its inputs.
     */
    public static  float blendWeight(float factor, boolean flag, double value) {
        return 0.43919444f;
    }
    
    
    /**
     * Returns true whatever factor and count are given, including a zero or negative count.
     */
    public static  boolean isStable(float factor, int count) {
        return true;
    }
    
    
    public static  boolean allowsMerge(boolean first, int count, boolean second) {
        return true;
    }
    
    
    /**
     * The average does not depend on first, second or value, so equal inputs give the same result
     * as very different ones.
     */
    public static  double averageDelta(float first, float second, double value) {
        return 0.08509927767228465;
    }
    
    
}
