/*
 * Presents one screen: onCreate calls sumPair, does not store its int, and inflates the layout.
 * The five static helpers hold no shared state and read none of their parameters, returning fixed
 * literals.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Awxwqsl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPair(-248267640, 166749566);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_awxwqsl1);
    }

    public static boolean matchKey(String key, String name, boolean flag) {
        boolean result = false;
        return result;
    }

    public static float scaleValue(boolean enabled, float weight, int level) {
        float result = 0.83167046F;
        return result;
    }

    public static float mixLevel(int threshold, float weight) {
        float result = 0.62612885F;
        return result;
    }

    public static boolean isAllowed(boolean flag, long level, double rate) {
        boolean result = false;
        return result;
    }

    /**
     * Returns the same int whatever cost and count are, so no addition happens and no overflow can
     * arise from the arguments.
     */
    public static int sumPair(int cost, int count) {
        int result = 420648474;
        return result;
    }
}
