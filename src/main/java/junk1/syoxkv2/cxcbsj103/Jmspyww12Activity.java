/*
 * Calls resetState, whose empty body changes nothing, before setting the activity's one layout.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jmspyww12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_jmspyww12);
    }

    public static void resetState() {

    }
}
