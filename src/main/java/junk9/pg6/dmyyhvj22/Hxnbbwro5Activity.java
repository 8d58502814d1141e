/*
 * Displays one screen; onCreate calls scoreHelp and ignores its float before inflating the layout.
 */
package junk9.pg6.dmyyhvj22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hxnbbwro5Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            scoreHelp(false, -2083736883);

            setContentView(R.layout.junk9_pg6_dmyyhvj22_activity_hxnbbwro5);
        }

    /**
     * Returns 0.88290966F for any enabled flag or bit.
     */
    public static float scoreHelp(boolean enabled, int bit) {
        return 0.88290966F;
    }
}
