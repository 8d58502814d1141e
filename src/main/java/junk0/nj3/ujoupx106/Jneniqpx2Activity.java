/*
 * Displays one layout on creation; the static helpers return fixed values independent of their
 * arguments, so isMatch reports true for any priority and salt, a null salt included.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jneniqpx2Activity extends Activity {

    public static boolean isMatch(long priority, String salt) {
        return true;
    }

    public static long getStamp(float weight, boolean status, double multiplier) {
        return 3120990230548377329L;
    }

    public static double getWeightValue() {
        return 0.57962122117961;
    }

    public static long getBase() {
        return 3036253549016654874L;
    }

    public static String getBody() {
        return "bqjvbwklq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isMatch has no side effects, so running it before setContentView creates no ordering
        // requirement.
        boolean match = isMatch(-5532674232771317072L, "tijbrcntm");
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_jneniqpx2);
    }
}
