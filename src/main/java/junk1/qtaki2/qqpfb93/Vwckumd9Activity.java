/*
 * An Android activity that calls a static cache helper with an empty body and then inflates its
 * layout, so creation depends only on that layout.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vwckumd9Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearCache();
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_vwckumd9);
}

    
    public static  void clearCache() {
    
    }
    
}
