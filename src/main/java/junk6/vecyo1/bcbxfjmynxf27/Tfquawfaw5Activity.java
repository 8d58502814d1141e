/*
 * Calls isEnabled, which always returns true, and drops the result before inflating a fixed
 * layout, so the call has no effect on what is shown.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfquawfaw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_tfquawfaw5);
    }

    public static boolean isEnabled() {
        return true;
    }
}
