/*
 * Displays one screen: onCreate calls isEnabled, ignores its answer, then inflates this activity's
 * layout.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Acfymb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); isEnabled(4597981025593691403L, -1850678704, 0.5390335f, 0.62841254f);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_acfymb0);
    }

    /**
     * Returns false whatever id, flags or range bounds are given; min is not checked against max.
     */
    public static boolean isEnabled(long id, int flags, float min, float max) {
        return false;
    }

    public static void clearMark(long value) {

    }

}
