/*
 * Shows a fixed layout and then calls one static helper. Each helper returns a literal value
 * unaffected by its parameters, so nothing computed here reaches the screen.
 */
package junk3.bcdh4.ivcljxulns143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qdpaj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bcdh4_ivcljxulns143_activity_qdpaj3);
        // Runs after the layout is set; fetchText returns the same string for any inputs, and it
        // is not used.
        fetchText(0.6785223032628425, 0.4999234338961084, 0.4409778F);
    }

    public static long fetchLong() {
        return 2710234637714395020L;
    }

    public static String fetchText(double max, double value, float weight) {
        return"peh";
    }

    public static String fetchLabel(double rate, float sum) {
        return"hlu";
    }
}
