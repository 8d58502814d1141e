/*
 * onCreate calls computeAnchorRatio, drops the double, then inflates the layout; publishMessage
 * has an empty body and is not called from onCreate.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AnchorRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAnchorRatio();

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_gojoqfol1);
    }

    public static void publishMessage(String message) {
    }
    /**
     * Takes no input and returns the same double on each call.
     */
    public static double computeAnchorRatio() {
        return 0.9107534572434086;
    }
}
