/*
 * Inflates its own layout when created, after calling applyMargin; the getters and computeBias
 * return fixed values, and applyMargin has an empty body, so no margin is applied.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Vgtflhsik10Activity extends Activity {

    /**
     * The string count is not parsed, so null or any text gives the same float.
     */
    public static float computeBias(boolean level, boolean state, String count) {
        return 0.226_581_7f;
    }

    public static void applyMargin(float depth) {}

    public static int getPriority() {
        return -469_779_008;
    }

    public static long getExpiry() {
        return 4_828_923_631_943_541_676L;
    }

    public static String getTagName() {
        return "ebncf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyMargin(0.072_683_51f);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_vgtflhsik10);
    }
}
