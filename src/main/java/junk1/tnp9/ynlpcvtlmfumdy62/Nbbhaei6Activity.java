/*
 * Calls initialize before setting its one layout. Both initialize and updateView have empty
 * bodies, so neither changes any state or view.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nbbhaei6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_nbbhaei6);
    }

    public static void initialize() {

    }
    public static void updateView(long level, float id, boolean weight, boolean level2) {

    }
}
