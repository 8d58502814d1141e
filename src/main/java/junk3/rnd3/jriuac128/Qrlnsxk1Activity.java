/*
 * Calls mimeType, which returns a fixed string, then inflates the layout.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qrlnsxk1Activity extends Activity {

    public static String mimeType() { return "bjtmtfo"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state, so moving it after setContentView would show the same screen.
        mimeType();
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_qrlnsxk1);
    }
}
