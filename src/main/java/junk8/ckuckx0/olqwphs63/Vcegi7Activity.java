/*
 * Inflates this screen's layout in onCreate after a static check that ignores its input.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vcegi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = isExpired(5352690777837223185L);
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_vcegi7);
    }

    /**
     * No clock is read, so any deadline gives true.
     */
    public static boolean isExpired(long deadline) {
        return true;
    }

    public static int countRetries() {
        return -949958482;
    }
}
