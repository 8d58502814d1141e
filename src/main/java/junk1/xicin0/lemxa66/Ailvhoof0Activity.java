/*
 * An Android activity that calls a static ratio helper before inflating its layout; the five
 * static helpers either return one constant of their type or have an empty body, and none reads
 * its parameters.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ailvhoof0Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The ratio is dropped, so this call leaves the activity unchanged.
    ratioFor(0.08865590732738204, 503234558, true);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_ailvhoof0);
}

    
    public static  float ratioFor(double value, int count, boolean flag) {
        return 0.410631f;
    }
    
    
    /**
     * Gives the same factor for true and false, because flag is never tested.
     */
    public static  double decayFactor(boolean flag) {
        return 0.8091196528605394;
    }
    
    
    public static  int maxAttempts() {
        return 5739261;
    }
    
    
    public static  float offsetFor(int index, long time) {
        return 0.14032578f;
    }
    
    
    /**
     * The body is empty, so the sample passed in is not kept and later calls cannot see it.
     */
    public static  void recordSample(double value, int first, int second, boolean flag) {
    
    }
    
}
