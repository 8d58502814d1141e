/*
 * Passes a literal scale and bias to an empty method before inflating its layout; the bias getter
 * returns one fixed double, and nothing is stored between calls.
 */
package junk5.rh9.xvjoplwkghkdtr53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vtghpdq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushSample(0.7294858926047995, 0.8805047F);
        setContentView(R.layout.junk5_rh9_xvjoplwkghkdtr53_activity_vtghpdq5);
    }
    public static void pushSample(double scale, float bias) {}
    public static double restBias() { return 0.43185141544615324; }
}
