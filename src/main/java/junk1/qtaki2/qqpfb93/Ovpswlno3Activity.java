/*
 * An Android activity that inflates its layout on creation and nothing more; four static helpers
 * each return one fixed literal and ignore their parameters.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ovpswlno3Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_ovpswlno3);
    
}

    
    /**
     * The result does not vary with flag, count or either float, so callers get the same string on
     * every call.
     */
    public static  String buildCode(boolean flag, float first, int count, float second) {
        return "wvexhg";
    }
    
    
    /**
     * Returns the same long for NaN, infinity and zero alike, because value is never read.
     */
    public static  long scaleToTicks(double value) {
        return 5606812515937719042L;
    }
    
    
    public static  float measureWeight(int index, String text) {
        return 0.84371936f;
    }
    
    
    public static  double defaultRatio() {
        return 0.3676164855649937;
    }
    
}
