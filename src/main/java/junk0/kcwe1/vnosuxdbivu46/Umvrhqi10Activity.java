/*
 * Shows one fixed layout on creation after reading a constant opacity.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Umvrhqi10Activity extends Activity {

    /**
     * Takes no input and returns the same float each call.
     */
    public static float getOpacity() {
        return 0.945855F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_umvrhqi10);
    }
}
