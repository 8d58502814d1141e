/*
 * Sets a fixed layout on creation after calling recordMetrics with a seed string and three
 * numbers; recordMetrics has an empty body, so nothing is kept or reported.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wsmsao7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetrics("avrusicp", 0.9836465615342517, 0.39671558f, 0.7974701866505864);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_wsmsao7);
    }

    public static void recordMetrics(String seed, double delta, float ratio, double scale) {
        // ignore
    }
}
