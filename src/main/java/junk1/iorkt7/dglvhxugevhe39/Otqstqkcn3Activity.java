/*
 * Activity that calls buildKey and then sets its layout; buildTag and buildKey each return a fixed
 * string regardless of inputs.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Otqstqkcn3Activity extends Activity {

    public static String buildTag(float x, float y, double weight) {
        return "bhvdnpgnc";
    }

    public static String buildKey(double x, double y, String name) {
        return "hlpxml";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result depends on no argument, so these literals can change freely.
        buildKey(0.9918044323053684, 0.5666086722810858, "ufdwiv");
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_otqstqkcn3);
    }
}
