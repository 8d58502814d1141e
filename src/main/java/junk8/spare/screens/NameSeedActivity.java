/*
 * Activity that calls nameSeed on a literal string, drops the long it returns and then inflates
 * its layout. nameSeed and pickColor each return a fixed literal regardless of their arguments.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NameSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameSeed("qbntbbacr");
        setContentView(R.layout.junk8_xth1_qysuathgxn64_activity_wtyvaemy5);
    }

    public static long nameSeed(String name) {
        return -3604339175933163892L;
    }

    public static int pickColor(double factor, String name, double low, int index) {
        return 2109508067;
    }
}
