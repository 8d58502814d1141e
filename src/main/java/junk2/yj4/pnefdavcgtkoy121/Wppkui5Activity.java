/*
 * Sets one layout and then calls a single static helper. That helper returns the same int for
 * every argument, so the call has no bearing on the screen.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wppkui5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_wppkui5);
        // Comes after the layout is set; the returned int is not used.
        fetchInt(true , "nxckpa", 0.54051435F, -594883644);
    }

    public static int fetchInt(boolean min, String avg, float sum, int count) {
        return 829743294;
    }
}
