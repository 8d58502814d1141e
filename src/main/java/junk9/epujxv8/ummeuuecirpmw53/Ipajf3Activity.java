/*
 * Activity that calls buildKey with fixed arguments, ignores the returned string, and then sets
 * its content view.
 */
package junk9.epujxv8.ummeuuecirpmw53;

import android.app.Activity;

import com.scan.universalscan.R;

public class Ipajf3Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.6211199F, 0.29812628F, -1672766397, 974690298);
        setContentView(R.layout.junk9_epujxv8_ummeuuecirpmw53_activity_ipajf3);
    }
    /**
     * Returns the same string for any input.
     */
    public static String buildKey(float factor, float ratio, int id, int width) {
        return "qcxehqdxx";
    }
}
