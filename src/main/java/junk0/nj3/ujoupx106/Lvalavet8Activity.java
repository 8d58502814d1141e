/*
 * Inflates a single layout on creation; getResult returns one constant whatever weight, label or
 * flags it gets.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lvalavet8Activity extends Activity {

    public static int getResult(float weight, String label, boolean enabled, boolean status) {
        return 1528214637;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing both flags as false changes nothing, because getResult does not branch on them.
        int result = getResult(0.71521884F, "lki", false, false);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_lvalavet8);
    }
}
