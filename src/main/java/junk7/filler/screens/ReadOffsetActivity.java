/*
 * Shows one screen: onCreate calls readOffset, which returns a fixed long and changes nothing,
 * then inflates the layout as the content view.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_woodxfmq2);
    }

    public static long readOffset() {
        return 1292245997496923602L;
    }
}
