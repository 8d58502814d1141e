/*
 * A screen that calls a float helper, discards the value it returns, and then inflates its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat(0.694889F, 0.40540242F);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_ahgworcwe1);
    }

    /**
     * Ignores both floats and returns one fixed value.
     */
    public static float constantFloat(float first, float second) {
        return 0.116829395F;
    }
}
