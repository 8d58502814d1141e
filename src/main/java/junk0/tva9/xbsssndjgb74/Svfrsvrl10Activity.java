/*
 * Sets a fixed layout on creation after calling buildKey, which returns the same string for any
 * value, ratio, input and base; the key it returns is not stored.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Svfrsvrl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1588139509972521295L, 0.6510555103441266, 2844418573931413933L, -1339104093);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_svfrsvrl10);
    }

    public static String buildKey(long value, double ratio, long input, int base) {
        return "gkjjnmumdt";
    }
}
