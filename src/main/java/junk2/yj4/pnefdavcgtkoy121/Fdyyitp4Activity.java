/*
 * Displays one fixed layout on creation. Both static helpers return constant doubles and ignore
 * their inputs, so the call before setContentView does not change what the activity shows.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fdyyitp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments do not affect the returned value, and the result is not stored.
        fetchRatio(-284534558900552410L, 0.5645071442805168, 0.23243952949629298);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_fdyyitp4);
    }

    public static double fetchDouble() {
        return 0.5387011927435881;
    }

    public static double fetchRatio(long coefficient, double average, double percentage) {
        return 0.8106588231346838;
    }
}
