/*
 * Inflates a layout in onCreate after calling formatTitle, whose string is dropped. The other
 * static methods return constants, except setVerbose, which does nothing.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(0.3408959938323244, -1256828454);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_etaoy1);
    }

    public static int getRetryCount(int seed) {
        return -1104429043;
    }

    /**
     * The enabled flag is not stored, so calling this has no effect.
     */
    public static void setVerbose(boolean enabled) {
    }

    public static double computeScore(float source, int count, String threshold) {
        return 0.647622093748195;
    }

    public static String formatTitle(double payload, int seed) {
        return "jxayiue";
    }

}
