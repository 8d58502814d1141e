/*
 * Shows a screen by inflating its layout in onCreate after calling checkReady, which returns true
 * for any count.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uimgiw9Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(1404840953);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_uimgiw9);
    }

    public static boolean checkReady(final int count) {
        return true;
    }
}
