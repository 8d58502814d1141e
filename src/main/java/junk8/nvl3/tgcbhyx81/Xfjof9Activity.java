/*
 * Activity that calls updateWindow with fixed values before setting its layout; updateWindow has
 * an empty body, so no window size changes.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xfjof9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateWindow(false, "oanrkowou", 0.7055462288732731, 0.7068887121704507);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_xfjof9);
    }

    /**
     * Reads none of its four arguments.
     */
    public static void updateWindow(boolean flag, String text, double width, double height){
    }
}
