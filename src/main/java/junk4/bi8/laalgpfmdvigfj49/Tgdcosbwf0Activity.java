/*
 * Activity that sets one layout after calling countRetries. getHint and countRetries return
 * literals, and clearCache has an empty body.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tgdcosbwf0Activity extends Activity {
    public static String getHint(double baseValue) {
        return "ght";
    }

    /**
     * Returns the same negative int for any label or flag.
     */
    public static int countRetries(String label, boolean creator) {
        return -932822377;
    }

    /**
     * Empty body, so no cache is touched.
     */
    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries("umpaabu", false);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_tgdcosbwf0);
    }
}
