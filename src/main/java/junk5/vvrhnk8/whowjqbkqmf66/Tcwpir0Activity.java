/*
 * Displays a fixed layout after calling adjustLevel once in onCreate.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tcwpir0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-1211479023);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_tcwpir0);
    }

    /**
     * Ignores value and always returns -1711220026, so the call in onCreate changes nothing.
     */
    public static int adjustLevel(int value) {
        return -1711220026;
    }

}
