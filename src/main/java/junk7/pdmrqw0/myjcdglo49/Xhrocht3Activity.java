/*
 * Activity that calls recordStep with fixed arguments and then inflates its layout. recordStep has
 * an empty body, so the call leaves no trace.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xhrocht3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStep(268482712, 0.2688338173291194, -522932059, "hncvullskb");
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_xhrocht3);
    }

    public static void recordStep(int delta, double scale, int source, String prefix) {
    }
}
