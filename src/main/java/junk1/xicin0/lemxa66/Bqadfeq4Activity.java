/*
 * An Android activity that inflates its layout and then calls a static key helper; the three
 * static helpers return fixed values and share no state.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bqadfeq4Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_bqadfeq4);
    // Runs after setContentView, but rotateKey touches no view, so the order does not matter.
    rotateKey(617344795716623301L);
}

    
    public static  float defaultOpacity() {
        return 0.11969304f;
    }
    
    
    /**
     * The result does not depend on key, so the same key comes back for any input.
     */
    public static  long rotateKey(long key) {
        return -5162694432306319808L;
    }
    
    
    public static  boolean isVisibleNow() {
        return false;
    }
    
    
}
