/*
 * Calls computeRatio, discards its double, then inflates the layout; labelFor returns one fixed
 * string for any index.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lgjvkwueh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.4500001F, "nyatqvsk", 0.90644264F);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_lgjvkwueh9);
    }

    /**
     * The method never divides by the denominator, so a zero yields this same constant rather than
     * infinity.
     */
    public static double computeRatio(float numerator, String label, float denominator) {
        return 0.036870329088593445;
    }

    public static String labelFor(int index) {
        return "nfy";
    }
}
