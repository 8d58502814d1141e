package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lxusrqj4Activity extends Activity {

    // Returns a constant, ignores input
    public static long getDelay(double unused) {
        long fixedDelay = -4179223211220981004L;
        return fixedDelay;
    }

    // Returns a totally fixed value, ignoring its parameters
    public static long adjustTotal(long t, boolean up) {
        return 7287668415806987299L;
    }

    // Returns a constant, ignores its argument
    public static long adjustBase(long base) {
        return -9132756439561915985L;
    }

    // Returns a constant, ignores its argument
    public static double getFactor(float ratio) {
        return 0.6844147304113717;
    }

    // Does nothing
    public static void logEvent(String tag) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long initialBase = 319522228122113911L;
        // adjusted holds the fixed value from adjustBase, not a value derived from initialBase.
        long adjusted = adjustBase(initialBase);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_lxusrqj4);
    }
}
