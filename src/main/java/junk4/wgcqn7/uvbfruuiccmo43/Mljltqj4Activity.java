/*
 * Inflates its layout directly in onCreate. applyChange is a static method with an empty body, and
 * onCreate does not call it.
 */
package junk4.wgcqn7.uvbfruuiccmo43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mljltqj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wgcqn7_uvbfruuiccmo43_activity_mljltqj4);
    }

    public static void applyChange(long width, float limit, boolean status, double index) {
        // no-op
    }

}
