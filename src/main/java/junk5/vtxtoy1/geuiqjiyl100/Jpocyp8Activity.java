/*
 * Shows one screen from its layout, and its two static helpers return constants for any input.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jpocyp8Activity extends Activity {

    public static long nextStamp(long stamp) {
        return -2488849035792429836L;
    }

    public static boolean isPending(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept, and the count has no effect.
        isPending(1416491449);
        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_jpocyp8);
    }

}
