/*
 * Displays one screen: after the Activity setup, onCreate calls applyTimeout, whose body is empty,
 * then inflates this activity's layout.
 */
package junk9.bofd7.hwkphdxlonr71;

import android.app.Activity;
import android.os.Bundle;

public class Qyyiw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); applyTimeout(8540958901465589698L);
        setContentView(com.scan.universalscan.R.layout.junk9_bofd7_hwkphdxlonr71_activity_qyyiw1);
    }

    /**
     * Returns the same float whatever input is passed.
     */
    public static float scaleValue(float input) {
        return 0.9307248f;
    }

    public static void applyTimeout(long milliseconds) {

    }

}
