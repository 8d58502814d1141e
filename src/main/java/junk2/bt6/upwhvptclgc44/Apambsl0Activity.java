/*
 * An Android screen that inflates its own layout in onCreate. Each static getter returns a fixed
 * constant whatever arguments it receives, and onCreate calls getRatio once before setting the
 * content view.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Apambsl0Activity extends Activity {

    public static String getTitle(String title) {
        return "ljggfv";
    }


    public static float getScale(boolean mode, long timeout) {
        return 0.24955553f;
    }

    public static double getRatio(long sequence) {
        return 0.7888991929583591;
    }


    public static double getRate(boolean enabled) {
        return 0.023916036314054145;
    }

    public static double getWeight(float width) {
        return 0.3986901447499901;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRatio does not read its sequence argument, so this call yields 0.7888991929583591 for
        // any input.
        getRatio(-37361982401130599L);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_apambsl0);
    }
}
