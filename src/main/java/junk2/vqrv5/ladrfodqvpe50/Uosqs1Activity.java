/*
 * Passes a long to toLabel, which ignores it and returns a fixed three-letter string. The result
 * is then discarded and the layout is set.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uosqs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLabel(1916252001126486095L);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_uosqs1);
    }

    public static String toLabel(long sample) {
        return "erd";
    }

}
