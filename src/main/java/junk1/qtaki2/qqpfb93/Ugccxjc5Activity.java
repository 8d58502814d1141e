/*
 * An Android activity that only inflates its layout on creation; three static helpers sit beside
 * it, one with an empty body and two returning fixed literals.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ugccxjc5Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_ugccxjc5);
    
}

    
    /**
     * The body is empty, so no message is shown and none of the four arguments is read; a null
     * message is accepted.
     */
    public static  void notifyUser(String message, boolean flag, float factor, int count) {
    
    }
    
    
    public static  String fetchToken() {
        return "bpaxnogy";
    }
    
    
    public static  float readThreshold() {
        return 0.21625859f;
    }
    
    
}
