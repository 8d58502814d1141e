/*
 * Runs matchPattern before inflating its layout, and the order carries no dependency because
 * matchPattern only returns false and reads none of its arguments. verifyToken likewise returns
 * false whatever it is given.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("jmfihohv", -5475068584855254701L, 0.9294450723453485);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_mgfhxxewa11);
    }

    public static boolean verifyToken(final String demoPayload, final double index, final boolean electrical, final long treaty) {

        return false;
    }

    public static boolean matchPattern(final String mediaSource, final long geometryAllowed, final double urbanism) {

        return false;
    }
}
