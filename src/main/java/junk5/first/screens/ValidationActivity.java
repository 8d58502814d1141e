/*
 * Shows one fixed layout after calling isValid, which returns false for every count, and ignores
 * that result.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ValidationActivity extends Activity {
    public static boolean isValid(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-207281903);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_ihynlkwc11);
    }
}
