/*
 * Calls compareNames before setting its layout. compareNames returns false for any pair of
 * strings, equal or not, and any float. scaleFactor returns a fixed float and notifyChange has an
 * empty body, so none of them depends on the activity instance.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareNames("lslbx", "ikhvbbm", 0.12745386f);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_avshftq0);
    }

    public static float scaleFactor(final long index, final long bgi, final long demoPayload3, final boolean payload) {

        return 0.42838043f;
    }

    public static boolean compareNames(final String demoPayload, final String npObtoField, final float index) {

        return false;
    }

    public static void notifyChange(final double index, final String vaccination) {
    }
}
