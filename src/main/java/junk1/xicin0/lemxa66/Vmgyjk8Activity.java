/*
 * An Android activity that calls a static mode selector before inflating its layout; the five
 * static helpers each return one constant of their declared type and keep no state.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vmgyjk8Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The selected mode is dropped, so this call does not change how the activity is set up.
    selectMode(false, 0.37014008f, -2053965604688586769L, "outfhlud");
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_vmgyjk8);
}

    
    /**
     * Gives true for any factor, time and value, including NaN or a negative time.
     */
    public static  boolean isQualified(float factor, long time, double value) {
        return true;
    }
    
    
    public static  double toRatio(float factor) {
        return 0.9116804902492969;
    }
    
    
    /**
     * The weight does not vary with flag or value, so no adjustment takes place.
     */
    public static  double adjustWeight(boolean flag, double value) {
        return 0.2795501727905897;
    }
    
    
    public static  int selectMode(boolean flag, float factor, long time, String text) {
        return 242702723;
    }
    
    
    /**
     * The stamp is the same long for any text, count, value and time.
     */
    public static  long stampFor(String text, int count, double value, long time) {
        return 3560979809490946363L;
    }
    
    
}
