/*
 * Displays a fixed layout. buildMessage, countItems and computeMargin each return a constant and
 * ignore their parameters.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ukejajk5Activity extends Activity {

    public static String buildMessage(boolean flag, double x, double y, float scale) {
        return "kjab";
    }

    public static int countItems(long total) {
        return -508646353;
    }

    public static double computeMargin(int left, int right) {
        return 0.5045991127425666;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_ukejajk5);
        // Runs after setContentView. Because buildMessage has no side effects, moving this call
        // before the layout is inflated would not change the screen.
        buildMessage(false, 0.0359171453822531, 0.6025166173996199, 0.046892583F);
    }

    
}
