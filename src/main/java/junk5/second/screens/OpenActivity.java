/*
 * Shows one fixed layout after calling isOpen, which returns false for every seed; that result is
 * dropped before the content view is set.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OpenActivity extends Activity {
    public static boolean isOpen(long seed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(8285220122269432219L);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_spvyul3);
    }
}
