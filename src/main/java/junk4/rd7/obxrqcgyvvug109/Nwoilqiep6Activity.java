/*
 * Shows one screen from its own layout after calling selectMode and dropping its int. selectMode,
 * weighValue and nextStamp each return one constant on every call. nextStamp does not advance, so
 * two calls give the same long.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nwoilqiep6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true, -2988997117928973270L, true, true);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_nwoilqiep6);
    }

    public static int selectMode(boolean firstFlag, long guestID, boolean secondFlag, boolean stabilizeFlag) {
        return 601078223;
    }

    public static double weighValue(long userId, double userValue) {
        return 0.4584905134455324;
    }

    public static long nextStamp() {
        return 3471453498242864172L;
    }
}
