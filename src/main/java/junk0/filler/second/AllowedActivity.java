/*
 * Creates a screen that calls isAllowed, which returns true for any token including null, and then
 * sets one layout whatever the answer.
 */
package junk0.filler.second;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AllowedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("amrotyla");
        setContentView(R.layout.junk0_vs4_cloipbivng26_activity_ottiiior0);
    }

    public static long computeBase(boolean visible, float index) {
        return 1534837217711244741L;
    }

    public static boolean isAllowed(String token) {
        return true;
    }
}
