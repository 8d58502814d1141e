/*
 * Activity whose onCreate calls formatTitle, ignores the string it returns, and then sets its
 * layout.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ixwtxm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(0.97710574F, 1656606116, "vad");
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_ixwtxm3);
    }

    /**
     * Returns the same fixed string no matter what arguments it gets.
     */
    public static String formatTitle(float value, int count, String text){
        return "fdijnxxd";
    }
}
