/*
 * An Android screen that calls notifyUpdate with fixed arguments before setting its content view.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class UpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUpdate(-8676917455056678698L, 0.6638752f, -2058070347, "rrwjw");

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_ddtarpm8);
    }

    /**
     * notifyUpdate has an empty body, so the timestamp, progress, code and message reach no
     * listener or display.
     */
    public static void notifyUpdate(long timestamp, float progress, int code, String message) {
       
    }
}
