/*
 * Activity that calls getDisplayName and then inflates its layout; both static helpers return
 * fixed values and read no state.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wtcgjjp9Activity extends Activity {

    public static String getDisplayName() {
        return "icgj";
    }

    public static double estimateLoad(String first, String second, float ratio, int count) {
        return 0.7442090729151624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same short string on every call.
        getDisplayName();
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_wtcgjjp9);
    }
}
