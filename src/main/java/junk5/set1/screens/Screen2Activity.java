/*
 * Calls adjustOffset before setContentView and then shows its layout. adjustOffset returns a fixed
 * long regardless of index or longitude, and readRatio returns a fixed double, so neither depends
 * on the activity.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(-8457775443690843456L, 0.23582915808352312);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_jrueutd2);
    }

    public static long adjustOffset(final long index, final double longitude) {

        return -2584886400833293559L;
    }

    public static double readRatio() {

        return 0.29855006630918113;
    }
}
