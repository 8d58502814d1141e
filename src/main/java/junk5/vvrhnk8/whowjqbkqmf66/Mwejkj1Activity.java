/*
 * Calls isAligned with fixed values and then shows its layout; the four static helpers hold no
 * state and either do nothing or return a constant.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mwejkj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned(0.5327120034888476, 0.9899638F);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_mwejkj1);
    }

    public static void resetZoom() {
    }

    /**
     * Returns false for any offset and margin.
     */
    public static boolean isAligned(double offset, float margin) {
        return false;
    }

    /**
     * Returns false, so no reading or attempt count leads to a retry.
     */
    public static boolean shouldRetry(long reading, float threshold, int attempts, float maxAttempts) {
        return false;
    }

    /**
     * Always reports 0.7925799F.
     */
    public static float getZoomLevel() {
        return 0.7925799F;
    }

}
