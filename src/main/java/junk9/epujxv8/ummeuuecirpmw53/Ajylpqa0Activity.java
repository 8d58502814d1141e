/*
 * Activity that calls computeStamp, discards its result, and then inflates its layout. evaluateTag
 * is not called from this class.
 */
package junk9.epujxv8.ummeuuecirpmw53;

import android.app.Activity;

import com.scan.universalscan.R;

public class Ajylpqa0Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(true);
        setContentView(R.layout.junk9_epujxv8_ummeuuecirpmw53_activity_ajylpqa0);
    }
    /**
     * Returns true whatever tag, flag or value is passed.
     */
    public static boolean evaluateTag(String second, boolean enabled, float value) {
        return true;
    }

    public static long computeStamp(boolean enabled) {
        return -6727436413493829781L;
    }
}
