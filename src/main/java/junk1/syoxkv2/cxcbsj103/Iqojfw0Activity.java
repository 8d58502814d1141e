/*
 * Shows a single layout on creation, first calling getThreshold, a static method that returns one
 * fixed double and keeps no state.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqojfw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_iqojfw0);
    }

    public static double getThreshold() {
        return 0.30312683031268295;
    }
}
