/*
 * Calls a static helper during creation and then inflates a fixed layout; every helper either has
 * an empty body or returns a literal, and none reads its arguments.
 */
package junk3.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class ApplyOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no effect because applyOffset has an empty body.
        ApplyOffsetActivity.applyOffset(-1611818547);
        setContentView(R.layout.junk3_uuafci2_qqxmnnltafq57_activity_wpehb3);
    }

    public static void applyOffset(int offset) {
    }

    /**
     * Flag, text and count are ignored; a null text is accepted because it is never read.
     */
    public static float scaleFactor(boolean flag, java.lang.String text, int count) {
        return 0.4516809F;
    }

    public static long adjustDuration(long duration, double factor) {
        return 4593370928479210848L;
    }

    /**
     * The count passed in does not affect the returned int.
     */
    public static int countItems(int count) {
        return 2056510956;
    }
}
