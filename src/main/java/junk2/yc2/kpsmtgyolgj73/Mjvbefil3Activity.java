/*
 * Inflates one layout in onCreate after calling an empty static method. The other helper returns a
 * constant string, so nothing here holds or shares state.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mjvbefil3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyNothing has an empty body, so this call changes nothing before the layout is set.
        applyNothing();
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_mjvbefil3);
    }

    public static void applyNothing() {

    }

    public static String fetchString(int weight) {
        return"jukyoyvj";
    }
}
