/*
 * Activity that calls mapRegion with constant arguments, discards its double result, and then
 * inflates its layout. Each of the five static helpers returns a fixed value of its return type,
 * and no helper calls another.
 */
package junk9.epujxv8.ummeuuecirpmw53;

import android.app.Activity;

import com.scan.universalscan.R;

public class Mjhyjxyo5Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRegion(0.6040211077309642, "roqvbifv", 216292180078668470L, "ijluqdc");
        setContentView(R.layout.junk9_epujxv8_ummeuuecirpmw53_activity_mjhyjxyo5);
    }
    public static int computeBias(float factor) {
        return 1164683394;
    }

    /**
     * The String parameter named ratio is not read, so any value, null included, gives the same
     * result.
     */
    public static String buildPath(String ratio, long base, double factor) {
        return "milqh";
    }

    public static double scaleFactor(String label, float weight, double factor) {
        return 0.6632500991161128;
    }

    public static float estimateGain(double offset, long base) {
        return 0.27183717F;
    }

    public static double mapRegion(double value, String second, long base, String ratio) {
        return 0.6446964988938225;
    }
}
