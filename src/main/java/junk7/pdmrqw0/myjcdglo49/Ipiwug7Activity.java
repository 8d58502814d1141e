/*
 * Activity that calls computeScale, drops the constant float it returns, and then inflates its own
 * layout as its only visible setup.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ipiwug7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale();
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_ipiwug7);
    }

    public static float computeScale() {
        return 0.6949128F;
    }
}
