/*
 * Sets its layout on creation and then calls isReady, which returns false every time and leaves
 * the screen unchanged.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eswvl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_eswvl4);
        isReady();
    }

    public static boolean isReady() {
        return false;
    }
}
