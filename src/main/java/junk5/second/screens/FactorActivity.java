/*
 * Shows one fixed layout after calling factorFor; the three value helpers return constants, and
 * adjust and emit have empty bodies.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FactorActivity extends Activity {
    /**
     * Returns the same float for any weight, such as the 0.11 passed from onCreate.
     */
    public static float factorFor(float weight) {
        return 0.4604832F;
    }

    public static float limitFor(long seed, boolean flag, String label) {
        return 0.69499284F;
    }

    public static float biasFor(double amount, float weight, long seed) {
        return 0.11870968F;
    }

    public static void adjust(double amount, float weight) {
    }

    public static void emit(String name, float weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factorFor(0.11034435F);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_tajrnegpp7);
    }
}
