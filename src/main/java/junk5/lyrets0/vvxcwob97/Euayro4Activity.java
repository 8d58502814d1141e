/*
 * Inflates its layout in onCreate after calling canShare. canShare answers false for any id,
 * target or anonymous flag. getShareRatio returns 0.557152f for any channel, null included, since
 * neither method reads its parameters.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Euayro4Activity extends Activity {

    public static float getShareRatio(String channel) {
        return 0.557152f;
    }

    public static boolean canShare(long id, String target, boolean anonymous) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        canShare(327304823675313757L, "sugwffmmfm", false);
        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_euayro4);
    }
}
