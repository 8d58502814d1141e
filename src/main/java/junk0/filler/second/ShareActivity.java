/*
 * Creates a screen that calls a static helper with a long and then sets one layout; every static
 * method returns a fixed value and reads none of its arguments.
 */
package junk0.filler.second;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(288236165222716800L);
        setContentView(R.layout.junk0_vs4_cloipbivng26_activity_erutux2);
    }

    /**
     * Returns the same string for any label, null included.
     */
    public static String describeUnit(String label) {
        return "limihwqrky";
    }

    public static double computeRate(float alpha, String flag, float token, String seed) {
        return 0.03692241200538471;
    }

    public static double computeSpan(String offset, long seed, double weight, long base) {
        return 0.4031417803174392;
    }

    public static double computeShare(long tag) {
        return 0.5199395381820618;
    }
}
