/*
 * Displays a single layout on creation; the static helpers keep no state, and those that return a
 * result give constants independent of their arguments.
 */
package junk0.nhtva7.braicbojmyya67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Huumlo4Activity extends Activity {

    public static void reset() {

    }

    public static int getPriority(long timeout) {
        return -1881634144;
    }

    public static double getScore(boolean flag) {
        return 0.6398772666667039;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getScore(false) gives the same value as getScore(true).
        double score = getScore(false);
        setContentView(R.layout.junk0_nhtva7_braicbojmyya67_activity_huumlo4);
    }
}
