/*
 * Activity that inflates its layout and then calls checkRange with fixed values, ignoring its
 * result.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vjkolsc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_vjkolsc4);
        checkRange(0.5757996667293341, 0.35497636858031734, 0.71962076f);
    }

    /**
     * Returns the same three-letter string for any width or label, a null label included.
     */
    public static String formatName(float width, String label) {
        return "vaj";
    }

    public static boolean checkRange(double score, double speed, float level) {
        return true;
    }
}
