/*
 * Shows one screen whose onCreate calls isReady with a double and then sets the layout. The class
 * has three isReady overloads with different fixed results, and string builders that return fixed
 * text whatever their arguments are.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single double argument selects the one-parameter overload, which returns true. The
        // three-parameter and no-argument versions return false.
        isReady(0.5230107276850263);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_jtltiluh13);
    }

    public static boolean isReady(double threshold) {
        return true;
    }

    public static String buildLabel(String prefix, String suffix) {
        return "gmhfukyfpy";
    }

    public static boolean isAccepted(float isActive_1, boolean isActive) {
        return true;
    }

    public static void applyPair(float isActive, float bindData) {
    }

    public static boolean isReady(double tagId, float isActive, boolean bindData) {
        return false;
    }

    public static String buildKey(float isActive, double tagId, long joinFlag, String isActive_1) {
        return "flchuje";
    }

    public static double measureRate(String tag, int count, boolean ok) {
        double rate = 0.13125980775586443;
        return rate;
    }

    public static boolean isReady() {
        boolean ready = false;
        return ready;
    }
}
