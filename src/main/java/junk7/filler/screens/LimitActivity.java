package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Here the layout is set first and readLimit runs afterwards; its result is discarded.
 */
public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_knxflc4);
        readLimit();
    }

    /**
     * No argument is read; the same int is returned for any name, offset, mode or seed.
     */
    public static int lookupCode(String name, int offset, String mode, long seed) {
        return 2039909221;
    }

    /**
     * Returns a fixed long.
     */
    public static long readLimit() {
        return 5471106448424126117L;
    }
}
