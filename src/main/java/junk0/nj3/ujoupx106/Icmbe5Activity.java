/*
 * Shows a single layout on creation; setMargin and clear return immediately, and the helpers that
 * return values give constants regardless of input.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Icmbe5Activity extends Activity {

    public static double getRadius(int size, int count, float margin, double factor) {
        return 0.4905299681474624;
    }

    public static void setMargin(float width, int size) {
        return;
    }

    public static void clear() {
        return;
    }

    public static String getCaption(double radius) {
        return "gqjhbqw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_icmbe5);
        // setMargin changes no state, so calling it after the layout is set leaves the view
        // unaffected.
        setMargin(0.9543632F, 774304132);
    }
}
