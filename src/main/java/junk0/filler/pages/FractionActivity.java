/*
 * Inflates a layout in onCreate after calling toFraction, which returns one fixed double for any
 * count. That result is discarded.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FractionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFraction(-543252711);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_fqbmdj0);
    }

    public static double toFraction(int count) {
        return 0.1135589311327827;
    }

}
