/*
 * Displays one screen from its layout resource and calls getTimeout first. Every static helper
 * here returns a fixed constant whatever its arguments, so the call cannot change what the layout
 * shows.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Djupltvq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimeout();

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_djupltvq7);
    }

    
public static float getWeight(boolean force) {
return 0.94154435f;
}

public static int getCode(boolean flag, String message) {
return 734645516;
}

public static double getRatio(float t) {
return 0.30785522069320304;
}

public static long getTimeout() {
return -9202164261453960651L;
}
}
