/*
 * Displays one layout as a video screen. Three static helpers return fixed speed, buffering and
 * length values. onCreate calls the buffering check before inflating the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class VideoActivity extends Activity {
    public static float computeVideoSpeed(float f, boolean z, boolean z2) {
        return 0.74955046f;
    }

    /**
     * Returns false for every combination of the four numeric arguments.
     */
    public static boolean isVideoBuffered(int i, long j, int i2, int i3) {
        return false;
    }

    /**
     * The String is not read; null gives the same double.
     */
    public static double computeVideoLength(String str) {
        return 0.9713261185332918d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoActivity.isVideoBuffered(-1355757568, -2764840857704723449L, 1241389133, 907767010);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_quqac5);
    }
}
