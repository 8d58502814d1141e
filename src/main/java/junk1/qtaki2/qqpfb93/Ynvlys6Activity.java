/*
 * An Android activity that calls a static label encoder and then inflates its layout; the encoder
 * and the other two static helpers return constants and ignore their arguments.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ynvlys6Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The encoded label is dropped, so this call does not change what the layout shows.
    encodeLabel(0.41979247f);
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_ynvlys6);
}

    
    public static  String encodeLabel(float value) {
        return "hnwqb";
    }
    
    
    public static  long generateToken() {
        return 6529517517344912177L;
    }
    
    
    /**
     * Gives true for any flag and value, including NaN, so a loop driven by it would keep
     * repeating.
     */
    public static  boolean shouldRetry(boolean flag, double value) {
        return true;
    }
    
}
