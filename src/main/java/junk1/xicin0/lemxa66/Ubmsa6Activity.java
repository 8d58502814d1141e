/*
 * An Android activity that calls a static gain helper before inflating its layout; the helper
 * returns a fixed float for any flag and count.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ubmsa6Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gainFor(false, 43093457);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_ubmsa6);
}

    
    public static  float gainFor(boolean flag, int count) {
        return 0.5854574f;
    }
    
    
}
