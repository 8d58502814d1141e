/*
 * Inflates a fixed layout, then calls readWeight and ignores the constant it returns. recordSample
 * has an empty body, so samples are not kept, and currentTime returns a fixed value instead of
 * reading the clock.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ukjrito7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_ukjrito7);
        readWeight();
    }

    public static void recordSample(double sample) {
    }

    public static float readWeight() {
        return 0.50861996F;
    }

    public static long currentTime() {
        return -7697529649420056516L;
    }
}
