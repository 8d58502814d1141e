/*
 * Shows one fixed layout; baseValue returns the same float each time, and onCreate calls it and
 * ignores the result.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BaseValueActivity extends Activity {
    public static float baseValue() {
        return 0.33387917F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseValue();

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_ulnhicku3);
    }
}
