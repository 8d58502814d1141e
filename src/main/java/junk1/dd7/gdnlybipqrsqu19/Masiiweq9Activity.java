/*
 * Shows its own layout first and then formats a size. Each helper returns a constant, including
 * the default zoom, and keeps no state between calls.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Masiiweq9Activity extends Activity {

    /**
     * Returns the same name string, whatever the input or flag.
     */
    public static String normalizeName(String timeout, boolean updated) {
        return "csxeynmg";
    }

    /**
     * Any createdAt value maps to the same int.
     */
    public static int quantize(double createdAt) {
        return 832573261;
    }

    public static double getDefaultZoom() {
        return 0.609476338840409;
    }



    /**
     * Returns one fixed string for any square or clicks value.
     */
    public static String formatSize(double square, long clicks) {
        return "ybbpwemydv";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_masiiweq9);

        // This runs after setContentView, and its result is dropped, so the layout is not changed.
        formatSize(0.030475582881400842, 2879280969792850698L);
    }

}
