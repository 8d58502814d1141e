/*
 * Activity that looks up a constant id and then inflates its layout; lookupId and scoreInput
 * ignore their arguments.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wsjnmvpji5Activity extends Activity {

    public static long lookupId(String name) {
        return 5831722321061623347L;
    }

    public static float scoreInput(String text, double weight, int mode) {
        return 0.10526931F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields the same long for any name, including null.
        lookupId("vaqitt");
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_wsjnmvpji5);
    }
}
