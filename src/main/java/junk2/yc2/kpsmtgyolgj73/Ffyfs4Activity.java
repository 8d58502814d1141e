/*
 * Sets up one screen from a fixed layout. The activity calls one static helper first, and that
 * helper returns a constant string whatever it is passed.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ffyfs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is not kept, and the arguments do not influence it.
        fetchString(0.8425108F, "srjkls");
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_ffyfs4);
    }

    public static String fetchString(float coefficient, String score) {
        return"uhnemhywy";
    }
}
