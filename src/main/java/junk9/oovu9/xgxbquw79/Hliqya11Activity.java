/*
 * Shows one screen, calling getScaleFactor before inflating the layout. The three static helpers
 * ignore their parameters and return fixed values, with isVisible always false, so any caller gets
 * the same answer whatever the arguments.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hliqya11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getScaleFactor(0.6745861284319891);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_hliqya11);
    }

    
public static boolean isVisible(boolean direction, String phone, int userId) {
return false;
}

public static long getScaleFactor(double token) {
return -3193508256083567932L;
}

public static float getZoom(int n) {
return 0.72442526f;
}
}
