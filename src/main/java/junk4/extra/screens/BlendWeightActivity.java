/*
 * onCreate calls computeBlendWeight, ignores the float it returns, then inflates the screen's
 * layout.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BlendWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendWeight(-1549616955, 1227122346);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_jexoa8);
    }
    /**
     * Both ints are unread; the result is 0.45624018f for any input.
     */
    public static float computeBlendWeight(int baseValue, int modifier) {
        return 0.45624018f;
    }
}
