/*
 * Activity that calls toNameLabel with a fixed id, drops the returned string, and shows its
 * layout; the remaining helpers are empty or return constants.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qnkqsm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toNameLabel(-8610541586596218453L);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_qnkqsm10);
    }

    public static void adjustGain(int level, float gain){
    }

    /**
     * Every id, including negative ones such as the one passed from onCreate, maps to the same
     * string.
     */
    public static String toNameLabel(long id){
        return "nxjuhuqwl";
    }

    public static long sampleTime(double value, boolean flag, int count){
        return 4841354556482151549L;
    }

    public static String describeTag(String tag, boolean flag, int count){
        return "iwjbkkkb";
    }

    public static String formatDuration(long duration){
        return "ltmrwsqq";
    }
}
