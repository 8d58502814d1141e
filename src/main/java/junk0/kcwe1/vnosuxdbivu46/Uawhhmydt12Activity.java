/*
 * Shows one fixed layout on creation after calling getWeight, which returns one float for either
 * flag value.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uawhhmydt12Activity extends Activity {

    public static float getWeight(boolean enabled) {
        return 0.32244092F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before other setup, as Activity requires subclasses to call through to
        // super.onCreate.
        super.onCreate(savedInstanceState);
        getWeight(true);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_uawhhmydt12);
    }
}
