/*
 * Sets its fixed layout on creation, then calls a getter that always returns the same factor and
 * keeps no state.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Imvwlhan5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_imvwlhan5);
        readFactor();
    }
    public static double readFactor() { return 0.42575562031565306; }
}
