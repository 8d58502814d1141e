/*
 * Inflates its own layout when created; two static getters return fixed values and the two apply
 * methods have empty bodies, so calling them changes nothing.
 */
package junk8.nuqvfv0.mkbvmafsxjcna92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Ikwgwxd4Activity extends Activity {

    public static float getScale() {
        return 0.842_241_94f;
    }

    public static long getDelay() {
        return 2_132_071_413_641_379_080L;
    }

    public static void applyConfig(boolean active, int flag, long limit, double offset) {}

    public static void applyOpacity(@SuppressWarnings("unused") float opacity) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads a fixed delay and keeps nothing, so the screen is the same with or without this
        // call.
        getDelay();

        setContentView(R.layout.junk8_nuqvfv0_mkbvmafsxjcna92_activity_ikwgwxd4);
    }
}
