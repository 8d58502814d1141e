/*
 * Activity that sets its layout on creation after calling applyDelay, whose body is empty; the
 * other static helper returns a fixed long regardless of its inputs.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Irusvdbuf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(578057716, 799346527);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_irusvdbuf2);
    }

    public static long computeChecksum(String label, int code, String tag) {
        return 54132882793637156L;
    }

    /**
     * Returns immediately without reading count or delta.
     */
    public static void applyDelay(int count, int delta) {
    }
}
