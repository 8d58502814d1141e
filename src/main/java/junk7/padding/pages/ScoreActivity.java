/*
 * Shows one screen: onCreate calls lookupScore, then inflates the layout. lookupScore returns the
 * same long for any name and base, and readRate returns a fixed double.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupScore("kbflrgxmvl", 0.06325298620771358);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_lvfrsr2);
    }

    public static long lookupScore(String name, double base) {
        return 828391339436839846L;
    }

    public static double readRate() {
        return 0.9198661364835886;
    }
}
