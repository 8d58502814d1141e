/*
 * Inflates its layout in onCreate after calling isSupported. The helpers hold no state.
 * isSupported answers true for any version, flags, level or name, and getAspectRatio returns one
 * constant for both orientations. setZoom and updateOverlay have empty bodies.
 */
package junk5.kkxkd4.waxauvuhlkmnm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hjxrtnwua5Activity extends Activity {

    public static boolean isSupported(int version, long flags, int level, String name) {
        return true;
    }

    public static void setZoom(float zoom) {

    }

    public static void updateOverlay(long time, float alpha) {

    }

    public static double getAspectRatio(boolean landscape, int index) {
        return 0.7691658920316903;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are not range-checked, so negative version and level values reach the same
        // true result.
        isSupported(-2031989181, 7391289649503201845L, -1937174203, "bloruayjvs");
        super.setContentView(R.layout.junk5_kkxkd4_waxauvuhlkmnm138_activity_hjxrtnwua5);
    }
}
