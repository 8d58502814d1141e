/*
 * Inflates a layout in onCreate after calling isEmpty, whose false result is discarded. The other
 * static methods return fixed values, except resetState, which does nothing.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EmptyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmpty();
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_rcvdbeumi5);
    }

    public static boolean isEmpty() {
        return false;
    }

    public static long getTimeout() {
        return -2971540021667651761L;
    }

    /**
     * Returns false whether label is true or false.
     */
    public static boolean toggleFlag(boolean label) {
        return false;
    }

    public static float getRatio(int weight) {
        return 0.27270824F;
    }

    public static void resetState() {
    }

}
