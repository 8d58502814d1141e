/*
 * Activity that calls parseOffset before inflating its layout; its three static helpers return
 * constants without reading any string.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nlsaboutn3Activity extends Activity {

    public static String getNote(String key) {
        return "eujafjqwa";
    }

    public static float blendScore(String first, String second, float a, float b) {
        return 0.8785948F;
    }

    public static long parseOffset(String text) {
        return -6074520338476980475L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parsing occurs; any text, even null, gives the same value.
        parseOffset("codqlvkm");
        setContentView(R.layout.junk1_jb7_geenk9_activity_nlsaboutn3);
    }
}
