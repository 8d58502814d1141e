/*
 * An Android activity that calls a static index helper and then inflates its layout; the helper
 * returns a constant, so creation rests only on the layout.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Riouslwnt2Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickIndex(-122190731479472982L, 1953501244, "nxosr");
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_riouslwnt2);
}

    
    /**
     * Never uses seed, bound or text, so the result is not kept within bound and is the same
     * negative int every time.
     */
    public static  int pickIndex(long seed, int bound, String text) {
        return -1803620133;
    }
    
    
}
