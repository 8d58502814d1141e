/*
 * Activity that calls clearBuffer, whose body is empty, and then sets its layout; readThreshold
 * returns a fixed double and no buffer or threshold state exists.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mnetv2Activity extends Activity {
    public static double readThreshold() {
        return 0.09105830303519924;
    }

    public static void clearBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_mnetv2);
    }
}
