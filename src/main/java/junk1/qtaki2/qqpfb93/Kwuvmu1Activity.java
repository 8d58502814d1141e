/*
 * An Android activity that runs a static seed helper before inflating its layout; the four static
 * helpers return constants or do nothing, and none reads its input.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kwuvmu1Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned seed is dropped and computeSeed holds no state, so removing or moving this line
    // leaves the created screen the same.
    computeSeed(2108677329);
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_kwuvmu1);
}

    
    /**
     * Ignores input and gives the same long for any argument, including zero or negative values.
     */
    public static  long computeSeed(int input) {
        return 7823659323773198150L;
    }
    public static  boolean isReady() {
        return true;
    }
    public static  boolean acceptFlag(boolean flag) {
        return true;
    }
    public static  void reset() {
    
    }
    
}
