/*
 * Inflates its layout in onCreate. The static helpers return fixed values regardless of their
 * arguments: getMargin and getCopies each give a set integer, and isDuplex is always false.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wafpnwa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_wafpnwa0);
    }

    
public static int getMargin(long userId, boolean done, double opacity) {
return -1502991293;
}

public static int getCopies(double minScore, double offset) {
return 1193211461;
}

public static boolean isDuplex() {
return false;
}
}
