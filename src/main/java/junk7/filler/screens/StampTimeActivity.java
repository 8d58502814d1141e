/*
 * Android screen whose onCreate calls stampTime with a fixed ratio and flag, ignores the long and
 * inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampTimeActivity extends Activity {

    /**
     * Reads no clock; the result is one fixed long.
     */
    public static long stampTime(float ratio, boolean enabled) {
        return 1963444146269939270L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(0.80167866f, true);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_tfnhqkgma8);
    }

}
