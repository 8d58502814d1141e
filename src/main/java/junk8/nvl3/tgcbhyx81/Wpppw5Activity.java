/*
 * Activity that passes a fixed scale to applyScale, whose body is empty, and then inflates its
 * layout.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wpppw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.06911397F);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_wpppw5);
    }

    /**
     * Has no effect for any scale.
     */
    public static void applyScale(float scale){
    }
}
