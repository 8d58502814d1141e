/*
 * Inflates this screen's layout in onCreate after calling a colour helper; each static helper
 * returns a fixed value or does nothing, so none depends on call order.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yntayqmww5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = mixColor(0.21361935F, 0.42550588F);
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_yntayqmww5);
    }

    public static int mixColor(float red, float green) {
        return -2143548718;
    }

    public static String makeToken(long port, int attempt) {
        return "wwtx";
    }

    /**
     * Never matches: it gives false even for a null token.
     */
    public static boolean matchesKey(long limit, long port, String token) {
        return false;
    }

    public static void resetCounter(long timeout, boolean enabled) {
    }
}
