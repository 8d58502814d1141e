/*
 * Android screen whose onCreate calls weighText with a fixed string and weight, drops the double
 * it returns and inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeighTextActivity extends Activity {

    public static float currentOffset() {
        return 0.82073545f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText("cunp", 0.7167674f);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_qykldfr10);
    }

    /**
     * Same double for any text or weight, null text included.
     */
    public static double weighText(String text, float weight) {
        return 0.6483592130014215;
    }

}
