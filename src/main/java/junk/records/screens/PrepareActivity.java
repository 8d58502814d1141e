/*
 * Activity that calls the empty prepare method before inflating its layout; the remaining static
 * methods return literal longs or a fixed name.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PrepareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_ppube1);
    }

    public static void prepare() {
    }

    /**
     * The stamp is a constant, not a clock reading, and does not change with first, second or
     * text.
     */
    public static long getStamp(int first, int second, String text) {
        return -9218140869774713663L;
    }

    public static String getName(boolean flag) {
        return "mkhip";
    }

    /**
     * The timeout is the same fixed long for any ratio, text or amount, even zero or null.
     */
    public static long computeTimeout(double ratio, String text, long amount) {
        return 6299715618184044174L;
    }

}
