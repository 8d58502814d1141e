/*
 * Shows one layout; onCreate first calls applyFlag(true), whose empty body means the call has no
 * effect on state or screen.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uwmha3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_uwmha3);
    }

    public static void applyFlag(boolean enabled) {
    }
}
