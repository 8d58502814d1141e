/*
 * Shows one fixed layout on creation, after calling a helper that maps any two strings to one
 * constant long.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jmsxyy3Activity extends Activity {

    /**
     * Gives the same label whether enabled is true or false.
     */
    public static String getLabel(boolean enabled) {
        return "bwmpoxmsf";
    }

    public static int getCount() {
        return -2024052284;
    }

    public static long computeTimestamp(String first, String second) {
        return 1500634938097041968L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp("mscdrfffe", "kgegxuca");
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_jmsxyy3);
    }
}
