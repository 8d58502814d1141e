/*
 * Displays one screen: onCreate calls getOpacity, which returns a constant float that is not kept,
 * then inflates this activity's layout.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Kpawd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getOpacity();
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_kpawd3);
    }

    public static float getOpacity() {
        return 0.90295184f;
    }

}
