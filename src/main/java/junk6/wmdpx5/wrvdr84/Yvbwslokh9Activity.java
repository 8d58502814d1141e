/*
 * Calls resetState, whose body is empty so there is nothing to reset, then shows a fixed layout.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yvbwslokh9Activity extends Activity {

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_yvbwslokh9);
    }
}
