/*
 * Calls mixLevel and then shows its layout. mixLevel returns a fixed float whatever its three
 * arguments are, and getDelay returns a fixed long, with no state shared between them.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(0.39249386464061975, 8366388343992534645L, true);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_tyypgl4);
    }

    public static float mixLevel(final double index, final long human, final boolean index2) {

        return 0.7753249f;
    }

    public static long getDelay() {

        return -2818710274790327262L;
    }
}
