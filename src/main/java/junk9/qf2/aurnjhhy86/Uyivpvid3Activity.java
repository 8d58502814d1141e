/*
 * Displays one layout after a call to blendLevel whose float result is dropped. The three read
 * helpers and countMatches each return a fixed literal and share no fields, so they can be called
 * in any order.
 */
package junk9.qf2.aurnjhhy86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uyivpvid3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(-2978579975128346293L, -105318953902141130L, "ccjm", 0.02758646F);
        setContentView(R.layout.junk9_qf2_aurnjhhy86_activity_uyivpvid3);
    }

    public static float blendLevel(long offset, long base, String tag, float mix) {
        return 0.55938363F;
    }

    /**
     * Returns a negative constant regardless of prefix, seed or scale, and a null prefix is never
     * dereferenced.
     */
    public static int countMatches(String prefix, long seed, float scale) {
        return -151837867;
    }

    public static float readRatio(int count) {
        return 0.33890575F;
    }

    public static float readOffset() {
        return 0.91012764F;
    }

    public static float readScale() {
        return 0.2740084F;
    }
}
