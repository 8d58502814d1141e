/*
 * Shows one fixed layout after calling codeOf and discarding the string; each static helper
 * returns a constant or, for update, does nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CodeActivity extends Activity {
    public static String codeOf(int count, float weight, float other, int index) {
        return "bgxhyjfxne";
    }

    /**
     * Returns false for every label and number, including a null label, since no argument is read.
     */
    public static boolean isSafe(String label, float weight, float other, float extra) {
        return false;
    }

    public static boolean isNear(float weight) {
        return true;
    }

    public static void update(boolean flag, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeOf(2003055086, 0.79979396F, 0.10430884F, 1943957615);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_uvcpwacfo10);
    }
}
