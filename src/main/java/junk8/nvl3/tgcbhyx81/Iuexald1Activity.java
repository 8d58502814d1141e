/*
 * Activity that calls resolveCode with fixed arguments, drops the returned code, and inflates its
 * layout; the helpers return constants or do nothing.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iuexald1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(false, "qjxsvy", 0.44066393F, -1769592542861682334L);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_iuexald1);
    }

    public static String labelFor(int index){
        return "fdd";
    }

    /**
     * Returns -158261685 for every input; flag, text, value and stamp are not read.
     */
    public static int resolveCode(boolean flag, String text, float value, long stamp){
        return -158261685;
    }

    public static void recordEvent(long stamp, String text){
    }

    public static void applyFilter(String text, float value, String label, long stamp){
    }
}
