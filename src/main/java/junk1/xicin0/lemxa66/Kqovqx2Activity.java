/*
 * An Android activity that calls a static timeout helper and then inflates its layout; the helper
 * returns a constant, so creation depends only on the layout.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kqovqx2Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveTimeout(false, 5238866895846340331L, 0.8183023947930035, 1968641153);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_kqovqx2);
}

    
    /**
     * None of the four parameters is read, so a zero or negative time gives the same long as any
     * other.
     */
    public static  long resolveTimeout(boolean flag, long time, double value, int count) {
        return 7463271440662212798L;
    }
    
    
}
