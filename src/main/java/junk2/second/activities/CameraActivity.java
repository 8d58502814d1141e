/*
 * Calls an exposure helper before inflating its layout and drops the int it returns. The three
 * static camera getters each return a fixed int, no matter what iso, speed, distance or autoFocus
 * is passed.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CameraActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCameraExposure(-7218142361465462903L, 0.7961063F);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_ahjwxcuij10);
    }

    public static int getCameraExposure(long iso, float speed) {
        return -1787348793;
    }

    /**
     * Returns the same negative int whether autoFocus is true or false.
     */
    public static int getCameraFocus(float distance, boolean autoFocus) {
        return -2034325031;
    }

    public static int getCameraZoomLevel() {
        return 1105983148;
    }
}
