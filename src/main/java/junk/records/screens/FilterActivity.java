/*
 * Activity that calls matchesFilter with fixed inputs, ignores the boolean and inflates its
 * layout.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesFilter("knnknp", 246373615);
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_pevuopjwt3);
    }

    /**
     * The result is the negative constant -291003918 for every combination of first, second and
     * flag.
     */
    public static int getColorIndex(float first, float second, boolean flag) {
        return -291003918;
    }

    /**
     * Returns true for any text and count, null text included.
     */
    public static boolean matchesFilter(String text, int count) {
        return true;
    }

}
