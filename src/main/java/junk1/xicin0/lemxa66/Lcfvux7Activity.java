/*
 * An Android activity that calls a static bucket helper before inflating its layout; both static
 * helpers return fixed ints no matter what they are passed.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lcfvux7Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The bucket number is dropped, so this line does not affect the screen.
    bucketFor(0.8319382216990513, 0.025640488f);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_lcfvux7);
}

    
    /**
     * Every value, including NaN or a negative one, maps to the same int, so all inputs land in
     * one bucket.
     */
    public static  int bucketFor(double value, float factor) {
        return 2116629107;
    }
    
    
    public static  int defaultLimit() {
        return 1375029976;
    }
    
    
}
