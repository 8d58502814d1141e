/*
 * Displays one layout as a screen and offers five static help helpers. Each helper returns a fixed
 * value whatever its inputs. onCreate calls the index helper before inflating the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HelpActivity extends Activity {
    public static long getHelpTimestamp() {
        return 666400948774838949L;
    }

    /**
     * The String is never dereferenced, so a null or empty topic name gives the same count as any
     * other.
     */
    public static int countHelpTopics(long j, boolean z, String str) {
        return 1676713599;
    }

    public static int resolveHelpIndex(double d, float f, long j) {
        return 14418637;
    }

    public static long measureHelpWidth(float f, int i, long j) {
        return -2323861911823998106L;
    }

    public static double scoreHelpMatch(String str, boolean z, double d) {
        return 0.5805448725591704d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any double, float and long are accepted here, including extreme ones like the long
        // shown; the call yields the same int each time.
        HelpActivity.resolveHelpIndex(0.46780840940305524d, 0.59671056f, 1071280946511344583L);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_jlivghtpa11);
    }
}
