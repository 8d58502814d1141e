/*
 * onCreate calls computeBaseRatio, ignores its result, and then sets the content view from a
 * layout resource.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BaseRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBaseRatio();

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_bmpircnfk4);
    }

    /**
     * Returns a fixed double on every call.
     */
    public static double computeBaseRatio() {
        return 0.620554498836704;
    }
}
