/*
 * Creates a screen that calls a static helper returning a constant string and then sets one
 * layout; both static methods ignore their argument.
 */
package junk0.filler.second;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeSize(0.7628075471572533);
        setContentView(R.layout.junk0_vs4_cloipbivng26_activity_ldyydj3);
    }

    public static String describeSize(double gain) {
        return "dieo";
    }

    public static String describeSource(String threshold) {
        return "qjhj";
    }
}
