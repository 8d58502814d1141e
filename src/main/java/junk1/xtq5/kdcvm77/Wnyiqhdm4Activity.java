/*
 * Calls clearCache, whose body is empty, before inflating the layout; blendAlpha returns a fixed
 * float whatever it is passed.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wnyiqhdm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_wnyiqhdm4);
    }

    public static void clearCache() {
    }

    /**
     * The result stays the same for any alpha value or premultiplied flag.
     */
    public static float blendAlpha(double source, long color, float alpha, boolean premultiplied) {
        return 0.4365558F;
    }
}
