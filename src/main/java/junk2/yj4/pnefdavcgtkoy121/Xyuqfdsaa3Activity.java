/*
 * Calls one empty static method and then inflates a fixed layout. Since the method's body is
 * empty, the activity's screen depends only on the layout resource.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xyuqfdsaa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyValues ignores all three arguments, so this call has no effect.
        applyValues(0.7801394782708855, 0.3364600180927021, -2824762454328853538L);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_xyuqfdsaa3);
    }

    public static void applyValues(double sum, double percentage, long full) {

    }
}
