/*
 * onCreate inflates the layout and then calls computeHashSeed, dropping the long. The remaining
 * helpers share no state: the builders return fixed strings, computeWeightedScore returns a fixed
 * double, and resetCounters has an empty body.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HashSeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_ovkaqtk11);
        computeHashSeed(0.21103269f, "dblsjp", 6081321626330986856L, -647965274817183922L);
    }

    /**
     * None of the four arguments affects the returned string.
     */
    public static String buildCodeText(boolean active, String tag, String prefix, int delta) {
        return "vpx";
    }
    public static void resetCounters() {
    }
    /**
     * No hashing takes place; every call returns the same long.
     */
    public static long computeHashSeed(float scale, String message, long max, long duration) {
        return 7330080846203603463L;
    }
    public static double computeWeightedScore(String label, int delta, float threshold, float ratio) {
        return 0.7476915010880624;
    }
    public static String buildLabelText(int count, float ratio) {
        return "ucmkyuiw";
    }
}
