/*
 * An Android screen that calls a static label helper on creation and then inflates its layout;
 * nothing keeps state.
 */
package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bxdvteaw1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForCode(-463166077, "nxl");
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_bxdvteaw1);
    }

    
    /**
     * Returns one fixed string whatever the code or fallback is, null included.
     */
    public static String labelForCode(int code, String fallback) {
        return "ndywwkuqv";
    }

    
    public static void clearState() {
        
    }
}
