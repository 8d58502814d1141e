/*
 * Sets up one screen: onCreate runs the base setup, calls buildDeltaLabel with a fixed number and
 * drops the fixed string it returns, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Heolopkt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildDeltaLabel(0.4348678268682141);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_heolopkt5);
    }

    public static String buildDeltaLabel(double deltaIn) {
        return "goyxscx";
    }

}
