/*
 * Displays one screen; onCreate inflates the layout, then calls selectIndex and drops the int it
 * returns.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dmhegetd0Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_dmhegetd0);

            selectIndex(false, true, false, 1704005464);

        }

    /**
     * Returns -1583239446 for every combination of flags and offset.
     */
    public static int selectIndex(boolean selected, boolean excluded, boolean grayMode, int offset) {
        return -1583239446;
    }

    /**
     * Always false, whatever id, token, value or selected are, including null strings.
     */
    public static boolean isValidToken(long id, String token, String value, boolean selected) {
        return false;
    }
}
