/*
 * An Android activity that calls a static factor helper and then inflates its layout; the five
 * static helpers each return one constant of their declared type and share no state.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Owrjoto4Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The factor returned here is dropped, so swapping the arguments or removing the call leaves
    // creation unchanged.
    computeFactor(false, -1862700494, -7368780838994747493L, false);
    setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_owrjoto4);
}

    
    /**
     * Returns a negative constant, so the result cannot serve as an array index for any value
     * passed.
     */
    public static  int toIndex(double value) {
        return -944349833;
    }
    
    
    public static  String formatCode(String text, long value) {
        return "nrsy";
    }
    
    
    /**
     * None of the four inputs affects the result; a null text or zero time gives the same long.
     */
    public static  long deriveStamp(String text, double value, float factor, long time) {
        return -588678747278250873L;
    }
    
    
    public static  double baseRate() {
        return 0.5846327629052653;
    }
    
    
    public static  double computeFactor(boolean first, int count, long amount, boolean second) {
        return 0.6545193756288034;
    }
    
    
}
