/*
 * An Android activity that calls a static queue flush with an empty body and then inflates its
 * layout; the other helper returns one fixed double for either flag.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vwtuo0Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // flushQueue does nothing with the count, so no queue is touched here.
    flushQueue(2026149887);
    setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_vwtuo0);
}

    
    public static  double weightFor(boolean flag) {
        return 0.32217550397181927;
    }
    
    
    public static  void flushQueue(int count) {
    
    }
    
}
