/*
 * Sets a single layout and then calls isOpen with literal values. isOpen returns false for any
 * level, id and stamp, and getDuration returns a fixed long.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yjkmwt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_yjkmwt3);
        isOpen(0.5006364827774915, 822524314, 0.6815039F);
    }

    public static boolean isOpen(double level, int id, float stamp) {
        return false;
    }

    public static long getDuration() {
        return -2710906064108208907L;
    }
}
