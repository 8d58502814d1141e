/*
 * Displays one screen: onCreate calls reset, which has an empty body, then inflates this
 * activity's layout.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Ifaapao2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); reset();
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_ifaapao2);
    }

    public static void reset() {

    }

}
