/*
 * Calls summaryCount before inflating the layout. The four static helpers return fixed strings,
 * booleans or numbers and hold no summary data.
 */
package junk2.wu2.bdamry99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kcmsy4Activity extends Activity {
    public static boolean isSummaryReady() {
        return false;
    }

    public static String getSummaryTitle() {
        return "bdtvoxjuh";
    }

    /**
     * Returns the same long for any text and flag, so the value does not count anything in text.
     */
    public static long summaryCount(String text, boolean flag) {
        return 3468808533295835453L;
    }

    public static String summaryLine(long id, int index, float value, int count) {
        return "rrvwecplpn";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The count is dropped, and setContentView runs regardless.
        summaryCount("qmvaji", false);
        setContentView(R.layout.junk2_wu2_bdamry99_activity_kcmsy4);
    }
}
