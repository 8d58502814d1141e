/*
 * Inflates the layout and then asks getWindow for a value, which is one fixed int whatever
 * timestamp is passed; getPriority likewise ignores its score and username.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xtawmekm0Activity extends Activity {
    public static int getPriority(double score, String username) {
        // Always returns the same value
        return 1929915803;
    }

    public static int getWindow(long timestamp) {
        // Always returns the same value
        return 88131634;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_xtawmekm0);
        getWindow(404617217997953515L);
    }
}
