/*
 * Displays a single layout on creation; setOpacity returns at once without storing the level, and
 * the other helpers give fixed results for any input.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mmefia1Activity extends Activity {

    public static boolean isOpen() {
        return true;
    }

    public static String getSubtitle(boolean enabled, int level) {
        return "gteswmpd";
    }

    public static void setOpacity(float level) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling setOpacity before setContentView has no effect on the view.
        setOpacity(0.64914894F);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_mmefia1);
    }
}
