/*
 * Inflates one layout when created, preceded by a single static call. Each helper returns a
 * constant that does not vary with its parameters, so the call order in onCreate has no visible
 * effect.
 */
package junk3.bcdh4.ivcljxulns143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cwgkyxt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of fetchDouble is not kept, and the two long arguments do not change it.
        fetchDouble(0.6042592921742818, -292169231798354509L, -1082912388512234537L, 0.11348736F);
        setContentView(R.layout.junk3_bcdh4_ivcljxulns143_activity_cwgkyxt5);
    }

    public static double fetchDouble(double min, long rate, long total, float score) {
        return 0.538313996565608;
    }

    public static long fetchLong(long weight) {
        return 3013448019912261727L;
    }

    public static int fetchInt(float full, int average) {
        return 996807127;
    }
}
