/*
 * Inflates this screen's layout in onCreate after reading a fixed long from a static helper; the
 * name helper likewise returns a constant string.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Epuse7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long timestamp = loadTimestamp();
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_epuse7);
    }

    public static long loadTimestamp() {
        return -8455654516012031119L;
    }

    public static String getVendorName() {
        return "bamhkbxy";
    }
}
