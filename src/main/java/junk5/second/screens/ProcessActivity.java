/*
 * Shows one fixed layout, then calls process, whose empty body means the call after setContentView
 * changes nothing on the screen.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ProcessActivity extends Activity {
    public static void process(int count, boolean flag, long seed, double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_wysedltp6);
        process(597179475, false, -6052779460040395176L, 0.30496928939270374);
    }
}
