/*
 * Sets a fixed layout and then fetches a label, which is one string for any value and flag.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Njxjafbu10Activity extends Activity {

    public static String fetchLabel(long value, boolean enabled) {
        return "wqkmsv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_njxjafbu10);
        // Comes after setContentView, so the layout is already in place when it runs.
        fetchLabel(6930912070327256144L, false);
    }
}
