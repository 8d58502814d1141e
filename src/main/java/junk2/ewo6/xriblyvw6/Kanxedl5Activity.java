/*
 * Shows a single fixed layout when the activity is created; the static helpers ignore their
 * arguments and return the same constant on every call, so no state links them.
 */
package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kanxedl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before the layout is set, which is the order Android expects for
        // activity setup.
        super.onCreate(savedInstanceState);

        Kanxedl5Activity.label(354023292);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_kanxedl5);
    }

    public static String label(int id) {
        return "icndpavek";
    }

    public static void prepare() {
    }

    public static long timeout(int count, float factor, long value) {
        return -6446939306535395914L;
    }

}
