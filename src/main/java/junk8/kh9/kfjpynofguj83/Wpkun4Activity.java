/*
 * Activity that calls getBatchSize before inflating its layout and ignores the float it returns.
 * getBatchSize returns one fixed float and isBatchOpen returns true, both whatever text and long
 * are given.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wpkun4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize("ewadin", -206449482066424327L);
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_wpkun4);
    }

    public static boolean isBatchOpen(String text, long longValue) {
        return true;
    }

    public static float getBatchSize(String text, long longValue) {
        return 0.19088584f;
    }
}
