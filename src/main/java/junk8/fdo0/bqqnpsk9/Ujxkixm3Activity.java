/*
 * Inflates this screen's layout in onCreate after calling a static counter that returns a constant
 * without scanning its tag.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujxkixm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = countMatches("gfh", 0.8159353340446891);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_ujxkixm3);
    }

    public static int countMatches(String tag, double limit) {
        return -1979952851;
    }
}
