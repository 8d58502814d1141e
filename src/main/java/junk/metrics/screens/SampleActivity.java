/*
 * Activity that calls recordSample with fixed arguments and then shows its layout; calculateTotal
 * returns a constant int.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordSample has an empty body, so these literal arguments have no effect.
        recordSample(8756274103363954211L, -7315182757218640775L, 0.17351058150541787);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_iavtsyimf7);
    }

    public static void recordSample(long amount, long otherAmount, double ratio) {
    }

    public static int calculateTotal(int count, long amount, double ratio, int otherCount) {
        // No arithmetic is done on the inputs, so no overflow can occur whatever count or amount
        // is passed.
        return 974580711;
    }

}
