/*
 * An Android activity that only inflates its layout on creation; the two static helpers return a
 * fixed boolean and a fixed string.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vdxsjlnke2Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_vdxsjlnke2);
    
}

    
    /**
     * Matches every input, including null text or a negative index, because no argument is
     * examined.
     */
    public static  boolean matchesPattern(String text, int index, float factor) {
        return true;
    }
    
    
    public static  String describeRegion() {
        return "nithbnrdi";
    }
    
    
}
