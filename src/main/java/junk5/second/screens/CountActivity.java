/*
 * Shows one fixed layout after calling primaryCount; both count methods take no arguments and each
 * returns its own fixed int.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CountActivity extends Activity {
    public static int primaryCount() {
        return 1344688298;
    }

    public static int secondaryCount() {
        return 756315788;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primaryCount();

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_jcnwko1);
    }
}
