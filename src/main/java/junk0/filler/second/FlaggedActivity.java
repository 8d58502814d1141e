/*
 * Creates a screen that calls isFlagged with false, which returns true for either flag value, and
 * then sets one layout regardless.
 */
package junk0.filler.second;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlaggedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged(false);
        setContentView(R.layout.junk0_vs4_cloipbivng26_activity_pqvxs4);
    }

    public static boolean isFlagged(boolean flag) {
        return true;
    }
}
