/*
 * Inflates a layout in onCreate and then calls a static helper whose result is discarded. Each
 * static method returns a fixed literal and ignores its arguments.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_maktftmvw1);
        // This call runs after the layout is set, so it has no effect on what the screen shows.
        buildCaption(0.85451436F, false, -1687253943);
    }

    public static String buildCaption(float payload, boolean timestamp, int threshold) {
        return "kmsmrukf";
    }

    public static int computeCount(boolean source, boolean label, double timestamp) {
        return 240208615;
    }

}
