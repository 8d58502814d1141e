/*
 * Sets a fixed layout and then calls a static helper. Both helpers return literals without reading
 * any input, so the activity's appearance comes only from the layout.
 */
package junk3.bcdh4.ivcljxulns143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fvjupmcr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bcdh4_ivcljxulns143_activity_fvjupmcr4);
        // fetchLong takes no arguments and returns a constant, so this call changes no state.
        fetchLong();
    }

    public static long fetchLong() {
        return 9022046457847198813L;
    }

    public static String fetchString(String description, double min) {
        return"ornyffqmx";
    }
}
