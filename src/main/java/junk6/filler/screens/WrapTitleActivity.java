/*
 * Android screen whose onCreate calls wrapTitle with a fixed string, ignores the result and then
 * inflates its layout; every static method here returns a constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WrapTitleActivity extends Activity {
    public static float scaleRange(double value, float ratio) {
        return 0.29104072f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapTitle("poueg");
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_ulyne9);
    }

    public static float readWidth(String text) {
        return 0.0053882003f;
    }

    /**
     * Returns one fixed string; the title is not read, so null is accepted and no wrapping takes
     * place.
     */
    public static String wrapTitle(String title) {
        return "pij";
    }

}
