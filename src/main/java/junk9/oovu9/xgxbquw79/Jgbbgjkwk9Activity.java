/*
 * Displays one screen, calling getFilterMode first. That method returns one fixed integer whether
 * verbose is true or false, and the call does not alter the activity.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jgbbgjkwk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFilterMode(true);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_jgbbgjkwk9);
    }

    
public static int getFilterMode(boolean verbose) {
return 260158945;
}
}
