/*
 * Activity that reads a constant weight and then inflates its layout; readWeight ignores its key.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pnslyrmx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same float for every key.
        readWeight("bxmuvnusgo");
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_pnslyrmx0);
    }

    public static float readWeight(String key) {
        return 0.93567276F;
    }
}
