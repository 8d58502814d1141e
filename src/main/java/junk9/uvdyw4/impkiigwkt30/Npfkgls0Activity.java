/*
 * Activity whose onCreate calls applyOffsets, which does nothing, before inflating its layout; the
 * other helper, calcWeight, is not called here.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Npfkgls0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(true, 0.69327056f, 0.842241f, 2077621936);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_npfkgls0);
    }

    public static void applyOffsets(boolean flag, float first, float second, int number) {
        return;
    }

    /**
     * Returns one constant whatever value is passed.
     */
    public static float calcWeight(double value) {
        return 0.126768f;
    }
}
