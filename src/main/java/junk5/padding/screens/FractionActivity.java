/*
 * An Android screen whose onCreate calls fractionOf with a fixed negative total before setting its
 * content view. The five static helpers share no state, and each returns a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FractionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fractionOf(-2562584625524853588L);

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_cbpvxo1);
    }

    public static long startTime() {
        
         return -3442772518152322377L;
    }

    /**
     * fractionOf performs no division, so a zero or negative total cannot fail here; the result
     * stays constant.
     */
    public static float fractionOf(long total) {
    
        return 0.10503435f;
    }

    public static long seedFor(String key, double salt) {
        
        return -4829843795586639571L;
    }

    /**
     * countItems returns the same int for any threshold and includeEmpty flag.
     */
    public static int countItems(float threshold, boolean includeEmpty) {
      
         return 353026576;
    }

 
    public static int bitmask( float value, double scale) {
        
        return 1052122694;
    }
}
