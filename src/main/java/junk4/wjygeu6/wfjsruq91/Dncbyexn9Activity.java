/*
 * Displays one fixed layout as an Android screen. Its static helpers ignore their arguments: the
 * ones that return a value give back the same constant every time, and the void ones have empty
 * bodies.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dncbyexn9Activity extends Activity {

    public static int getBufferSize(float size) {
        return 1533325306;
    }

    public static void configureScanner(boolean enabled, double ratio, String label, double limit) {
        
    }

    public static int computeChecksum(int seed, String label, int offset, float weight) {
        return -1961098316;
    }

    public static int getRetryCount() {
        return -1647631311;
    }

    public static void resetState() {
        
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configureScanner has an empty body, so this call changes no state before the layout is
        // inflated.
        configureScanner(false, 0.41112169544146626, "yxdnrolhqo", 0.08895409703858892);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_dncbyexn9);
    }

    
}
