/*
 * Activity that runs checkAccess on fixed inputs, ignores the boolean and shows its layout; the
 * remaining static methods either return a literal or have empty bodies.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(0.8942918999778534, "cwh");
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_cusfc7);
    }

    /**
     * Returns false for any ratio and text, null text included, since text is never dereferenced.
     */
    public static boolean checkAccess(double ratio, String text) {
        return false;
    }

    /**
     * logEvent and clearBuffer both have empty bodies, so calling them records or clears nothing.
     */
    public static void logEvent(int count, String text, int otherCount) {
    }

    public static String getCategory(boolean flag, int count, boolean otherFlag) {
        return "buhsrfjeip";
    }

    public static void clearBuffer(double ratio, String text) {
    }

}
