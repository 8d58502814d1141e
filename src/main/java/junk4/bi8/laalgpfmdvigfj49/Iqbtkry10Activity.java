/*
 * Activity that inflates one layout after calling waitFor, whose empty body returns at once no
 * matter how large the idle value is.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqbtkry10Activity extends Activity {
    /**
     * Returns the same negative long on every call.
     */
    public static long readTimeout() {
        return -2737345194058709140L;
    }

    public static void logEvent(long id, String caption, boolean creator) {
    }

    public static void waitFor(long idleMs) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns immediately because waitFor does nothing with its argument.
        waitFor(5692747649292199721L);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_iqbtkry10);
    }
}
