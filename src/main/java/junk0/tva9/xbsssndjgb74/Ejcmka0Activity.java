/*
 * Shows a fixed layout on creation, first calling prepare, whose body is empty, so the layout is
 * the activity's only visible effect.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ejcmka0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_ejcmka0);
    }

    public static void prepare() {
        // ignore
    }
}
