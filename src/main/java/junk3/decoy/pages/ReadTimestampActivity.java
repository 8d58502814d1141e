/*
 * Calls readTimestamp once while being created, ignores its result and then inflates a fixed
 * layout.
 */
package junk3.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class ReadTimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadTimestampActivity.readTimestamp();
        setContentView(R.layout.junk3_uuafci2_qqxmnnltafq57_activity_uitlx2);
    }

    /**
     * Reads no clock; the result is a literal, identical on every call.
     */
    public static long readTimestamp() {
        return 8182901841141196623L;
    }

    /**
     * Count and value are ignored, so the label never varies.
     */
    public static java.lang.String formatLabel(int count, double value) {
        return "axcotvpp";
    }
}
