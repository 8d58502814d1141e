/*
 * Shows one fixed layout after calling textFor, which returns the same string for any name and
 * whose result is ignored.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TextActivity extends Activity {
    public static String textFor(String name) {
        return "ukufpeohvw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFor("vauar");

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_sthqjw4);
    }
}
