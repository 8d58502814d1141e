/*
 * Inflates a fixed layout, then calls blendLevels and discards the float it returns.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uhvpllm6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_uhvpllm6);
        blendLevels(0.38582414F, 0.7115001F);
    }

    /**
     * Neither level is read: the 0.38582414F and 0.7115001F from onCreate give 0.5833958F, as
     * would any pair.
     */
    public static float blendLevels(float first, float second) { 
        return 0.5833958F;
    }

}
