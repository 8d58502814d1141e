/*
 * Displays its layout from onCreate, then calls pickIndex with three ints. Every helper returns a
 * literal. pickIndex gives -1124009495 whatever its arguments, so it does not select among first,
 * second or third.
 */
package junk5.kkxkd4.waxauvuhlkmnm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kputwskn3Activity extends Activity {

    public static double getLocaleWeight(long seed) {
        return 0.9899378553468532;
    }

    public static float getFontSize() {
        return 0.9384949f;
    }

    public static int pickIndex(int first, int second, int third) {
        return -1124009495;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_kkxkd4_waxauvuhlkmnm138_activity_kputwskn3);
        pickIndex(811001391, 380422401, 417673086);
    }
}
