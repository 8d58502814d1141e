/*
 * Activity that sets one layout after reading a share target. getShareTarget returns a literal,
 * and hashShare returns a constant for any target.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nkmdrpcd3Activity extends Activity {
    public static String getShareTarget() {
        return "cbld";
    }

    /**
     * Two different targets give the same result.
     */
    public static long hashShare(String target) {
        return 4771812020889093228L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is not kept.
        getShareTarget();
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_nkmdrpcd3);
    }
}
