/*
 * Shows one screen: onCreate calls toRatio, then inflates the layout. toRatio returns the same
 * double for any seed, weighValue the same float for any input, and describeState one fixed string
 * whatever state is passed.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(-6680153039295023645L);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_bbrqdys4);
    }

    public static float weighValue(boolean flag, double base, double factor, float scale) {
        return 0.3317517f;
    }

    public static String describeState(long seed, float weight, float delta, boolean flag) {
        return "halkuu";
    }

    public static double toRatio(long seed) {
        return 0.8978570780908813;
    }
}
