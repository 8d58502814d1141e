/*
 * Calls a name selector with literal arguments before setting its layout; the selector returns one
 * fixed name, never the fallback, and the other helpers return constants or do nothing.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yryum0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectName(1779471245, "mfjtx");
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_yryum0);
    }
    public static String selectName(int index, String fallback) { return "osmlao"; }
    public static long fetchStamp() { return -948110116970028182L; }
    public static void emitSignal(boolean ready, double level) {}
    public static boolean checkFlag(boolean flag, long stamp, int count) { return true; }
}
