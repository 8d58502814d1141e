/*
 * Displays one layout after passing a literal message to showNotice, whose body is empty, so that
 * call produces nothing. The other helpers either do nothing or return literals that do not depend
 * on their arguments.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mikym5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("oxpdfx");
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_mikym5);
    }

    /**
     * The body is empty, so nothing is saved, whatever label, note, count or seed is given.
     */
    public static void saveEntry(String label, String note, int count, long seed) {
    }

    public static String describeMode(long base, long offset, boolean enabled, String tag) {
        return "qxkfwms";
    }

    public static float adjustGain(float ratio, int count, boolean enabled, long delta) {
        return 0.46729022F;
    }

    public static void showNotice(String message) {
    }

    public static String pickCaption(boolean flag, boolean enabled, boolean mode, String topic) {
        return "aoylb";
    }
}
