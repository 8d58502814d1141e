/*
 * An Android Activity whose static helpers return constants, except applyTint, which does nothing;
 * onCreate calls isValidEntry with literal arguments, ignores the boolean and then sets the
 * content view.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hpwpfgk0Activity extends Activity {
    public static long getDeadline(int base, int window) {
      return 4442401255930507105L;
    }

    public static String getCategory() {
      return "ugslls";
    }

    /**
     * Returns true for every input, null included, so no key or checksum is ever rejected.
     */
    public static boolean isValidEntry(double ratio, String key,
        String checksum, long seed) {
      return true;
    }

    public static void applyTint(float weight, boolean inverted) {
    }

    public static float computeScale(boolean enabled, float base,
        String suffix, boolean preview) {
      return 0.11871624f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isValidEntry(0.09328323763254354d, "vleucyxh",
          "xmht", -4828438066776066936L);
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_hpwpfgk0);
    }
}
