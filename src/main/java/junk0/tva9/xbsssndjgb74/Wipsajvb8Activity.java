/*
 * Sets a fixed layout on creation after calling readLimit, which returns the same negative int
 * every time; that value is not read.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wipsajvb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_wipsajvb8);
    }

    public static int readLimit() {
        return -1854757287;
    }
}
