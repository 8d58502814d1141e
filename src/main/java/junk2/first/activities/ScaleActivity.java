/*
 * Calls computeScale once before setting its layout and drops the result. That result is a fixed
 * double that does not depend on the name, flag or count passed in.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("mux", true, 1405976802);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_bhvnbd3);
    }

    /**
     * A null name or negative count is accepted without checks.
     */
    public static double computeScale(String name, boolean flag, int count) {
        return 0.5097473205757166;
    }
}
