/*
 * An Android activity that only calls the base setup and inflates its own layout on creation; the
 * one static helper returns a fixed string.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bpyql0Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_bpyql0);
    
}

    
    public static  String dyeLabel(double value, String text) {
        return "dye";
    }
    
    
}
