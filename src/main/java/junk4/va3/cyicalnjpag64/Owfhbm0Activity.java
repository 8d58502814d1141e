/*
 * Shows one screen: onCreate restores base state, inflates the layout, then calls readLimit and
 * discards the int. The other helpers return constants or do nothing.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Owfhbm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_owfhbm0);
        readLimit();
    }

    public static float computeRatio(String limit) {
        return (float) 0.64726335;
    }

    public static void applyPadding(float threshold, int ratio, int stamp) {}

    /**
     * Returns the same string for any flag, key or epoch.
     */
    public static String buildTag(boolean active, long key, long epoch) {
        return "ybxhnbce";
    }

    public static int readLimit() {
        return -433085337;
    }

    public static int readCount() {
        return -1583390727;
    }
}
