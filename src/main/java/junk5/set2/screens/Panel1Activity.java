/*
 * Sets its layout and then calls formatCaption, which returns a fixed string for any float.
 * pickOpacity returns a fixed float for all four combinations of its two flags.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_fvdge1);
        formatCaption(0.06819314f);
    }

    public static float pickOpacity(final boolean oracle, final boolean mysql) {

        return 0.4120645f;
    }

    public static String formatCaption(final float vdocelems) {

        return "qhgp";
    }
}
