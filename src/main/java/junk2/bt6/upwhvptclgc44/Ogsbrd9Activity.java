/*
 * A screen whose onCreate calls getMargin, which returns the constant 0.13027567f, and then
 * inflates its layout.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ogsbrd9Activity extends Activity {

    /**
     * Takes no input, so every call returns the same float.
     */
    public static float getMargin() {
        return 0.13027567f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin();
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_ogsbrd9);
    }
}
