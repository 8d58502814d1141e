/*
 * Shows one screen: onCreate calls readScale, which returns a fixed float and changes nothing,
 * then inflates the layout as the content view.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_eexxdsxqf3);
    }

    public static float readScale() {
        return 0.94772226f;
    }
}
