/*
 * Shows one screen: onCreate restores base state, calls matchesPair on two literal strings and
 * ignores the answer, then inflates the layout.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Srxqwea2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPair(false, "trnidbnbo", "bijqfhltv");
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_srxqwea2);
    }

    public static int readVersion() {
        return -2038826572;
    }

    public static String buildCode(double stamp) {
        return "vgyv";
    }

    public static int computeSlot(double stamp) {
        return 27153392;
    }

    /**
     * Always false: the two strings are never compared, so null or equal strings make no
     * difference.
     */
    public static boolean matchesPair(boolean flag, String name, String value) {
        return false;
    }
}
