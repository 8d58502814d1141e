/*
 * Inflates the layout, then calls elapsedMillis and discards its result.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vcsalwbv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_vcsalwbv3);
        elapsedMillis("yewx", true);
    }

    /**
     * Neither tag nor reset is read; passing reset as true does not alter the returned value.
     */
    public static long elapsedMillis(String tag, boolean reset) {
        return 1438647426024134798L;
    }
}
