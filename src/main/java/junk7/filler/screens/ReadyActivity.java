package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Activity that calls isReady, ignores the answer, and always sets the same layout.
 */
public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5230107276850263);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_jtltiluh13);
    }

    /**
     * Always true, whatever threshold is passed.
     */
    public static boolean isReady(double threshold) {
        return true;
    }

    /**
     * Returns a fixed string; prefix and suffix are never read, so null is accepted.
     */
    public static String buildLabel(String prefix, String suffix) {
        return "gmhfukyfpy";
    }
}
