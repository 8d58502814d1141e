/*
 * Shows one fixed layout on creation; the static helpers return constants and ignore their inputs,
 * so formatTitle gives one string for any numbers.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Meckbsus0Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * Null or empty text gives the same score as any other input.
     */
    public static float scoreInput(boolean enabled, long value, String text) {
        return 0.9925522F;
    }

    public static String formatTitle(float first, float second, long value) {
        return "dpgqueiai";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(0.15072608F, 0.37120312F, 8581320064405034043L);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_meckbsus0);
    }
}
