/*
 * An Android activity that calls a static save helper before inflating its layout; the save helper
 * does nothing, and its three check helpers return false for every input.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wknji4Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // saveCount has an empty body, so the count passed here is not stored anywhere.
    saveCount(-1703693205);
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_wknji4);
}

    
    public static  void saveCount(int count) {
    
    }
    public static  boolean isEnabledState(boolean flag) {
        return false;
    }
    
    
    /**
     * Returns false even when start is not after end, because neither bound is compared.
     */
    public static  boolean checkWindow(String text, long start, long end) {
        return false;
    }
    
    
    public static  boolean validateRange(float factor, double value) {
        return false;
    }
    
}
