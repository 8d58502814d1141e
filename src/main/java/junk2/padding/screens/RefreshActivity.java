/*
 * Calls an empty refresh method and then inflates its single layout, so the screen shows that
 * layout as defined.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RefreshActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // refresh does nothing, so its order relative to setContentView does not matter.
        refresh();

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_ipyiwq1);

    }

    public static void refresh() {

    }
    
}
