/*
 * An Android activity that calls a static pending check before inflating its layout; its three
 * static helpers return constants and never read their parameters.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ueoxf6Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // hasPending always returns false and stores nothing, so the check changes nothing before the
    // layout is set.
    hasPending("nxlwukqk", 0.6153288634924946);
    setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_ueoxf6);
}

    
    public static  boolean hasPending(String text, double value) {
        return false;
    }
    
    
    public static  int countRetries(int count, long time) {
        return 1081300584;
    }
    
    
    /**
     * The sum is a fixed long, so it does not add first and second and cannot overflow with large
     * inputs.
     */
    public static  long sumDuration(int count, long first, long second, boolean flag) {
        return 7624902107703416416L;
    }
    
    
}
