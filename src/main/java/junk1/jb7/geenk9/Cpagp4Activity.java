/*
 * Activity whose onCreate only inflates its layout; none of its three static helpers is called
 * there, and each either does nothing or returns a constant.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cpagp4Activity extends Activity {

    public static String buildCaption(String title, long stamp) {
        return "mnxyl";
    }

    public static void applyOption(int code, boolean enabled) {
    }

    public static boolean isReady(boolean strict) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jb7_geenk9_activity_cpagp4);
    }
}
