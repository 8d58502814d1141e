/*
 * Shows one layout as a music screen. Its static helpers return constants or do nothing, and none
 * keeps a queue. onCreate calls the tempo helper before inflating the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MusicActivity extends Activity {
    /**
     * Empty body; neither argument is used.
     */
    public static void clearMusicQueue(String str, int i) {
    }

    public static float computeMusicVolume(double d) {
        return 0.43192244f;
    }

    /**
     * The String is not dereferenced, so null is accepted; the result is a fixed int.
     */
    public static int computeMusicTempo(String str, double d, long j, boolean z) {
        return 1750926124;
    }

    public static String labelMusicGenre(int i, float f, float f2) {
        return "pyryoot";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper ignores all four arguments, so the tempo is the same on every launch.
        MusicActivity.computeMusicTempo("sedxabny", 0.9687557469467305d, 4690936015953654365L, true);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_mvdgw1);
    }
}
