/*
 * Displays one layout after onCreate calls isVisible, which returns true on every call; the result
 * is not stored, so nothing about the view changes.
 */
package junk4.bcm7.yagossr3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fsihmvxa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_bcm7_yagossr3_activity_fsihmvxa5);
    }

    public static boolean isVisible() {
        boolean result = true;
        return result;
    }
}
