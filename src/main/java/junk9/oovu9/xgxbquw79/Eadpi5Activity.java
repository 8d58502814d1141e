/*
 * Displays one screen, calling getFocusDistance first. That method ignores both arguments and
 * returns one fixed integer, so the call does not change what the layout shows.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eadpi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFocusDistance(true, 0.19522411308168597);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_eadpi5);
    }

    
public static int getFocusDistance(boolean apply, double salt) {
return -1254110577;
}
}
