/*
 * Inflates a layout in onCreate, then calls computeLoad and discards its fixed result. reset and
 * flush have empty bodies, so nothing here keeps state between calls.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_orvmwihq7);
        computeLoad(-8444243854715450183L, 209004906, 0.21285993F);
    }

    public static void reset(int context) {
    }

    public static double computeLoad(long threshold, int offset, float timestamp) {
        return 0.7459503902025008;
    }

    public static void flush() {
    }

}
