/*
 * Displays a fixed layout. getOpacity returns a fixed float and buildKey a fixed string; buildKey
 * reads none of its name, scale, ratio or flag arguments.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xbkuofq2Activity extends Activity {

    public static float getOpacity() {
        return 0.11084491F;
    }

    public static String buildKey(String name, float scale, double ratio, boolean flag) {
        return "xepg";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("yhhjihmiq", 0.6024448F, 0.3650344102793134, true);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_xbkuofq2);
    }

    
}
