/*
 * Inflates its layout, then passes two literal spacing values to an empty method, so the shown
 * layout is left unchanged.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Knyrv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_knyrv5);
        adjustSpacing(0.35171467F, 0.5772673F);
    }
    public static void adjustSpacing(float first, float second) {}
}
