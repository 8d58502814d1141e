/*
 * Displays one screen: onCreate calls getDefaultScale, which returns a constant float that is not
 * kept, then inflates this activity's layout.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Xgsabp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getDefaultScale();
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_xgsabp6);
    }

    public static float getDefaultScale() {
        return 0.29585826f;
    }

}
