/*
 * Shows a single layout on creation; isActive returns false for any offset, flag or score, and
 * stores nothing.
 */
package junk0.nhtva7.braicbojmyya67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cdbvmyv5Activity extends Activity {

    public static boolean isActive(int offset, boolean enabled, double score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result does not gate the layout, and setContentView runs regardless of it.
        boolean active = isActive(-1732233155, false, 0.5017008320722565);
        setContentView(R.layout.junk0_nhtva7_braicbojmyya67_activity_cdbvmyv5);
    }
}
