/*
 * Android screen whose onCreate calls pickCode with fixed arguments, ignores the int it returns
 * and then inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PickCodeActivity extends Activity {

    /**
     * Neither argument is read, so a null text is accepted and gives the same int.
     */
    public static int pickCode(boolean enabled, String text) {
        return 1290505544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(false, "hcocjoyhu");
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_xptahovn0);
    }

}
