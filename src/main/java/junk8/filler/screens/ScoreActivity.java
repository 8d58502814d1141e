/*
 * Activity that calls fetchScore with a literal name and id, drops the float it returns and then
 * inflates its layout. clearBorder and resetAlpha have empty bodies, and the remaining helpers
 * return fixed literals independent of their arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchScore("ietamiegj", 956814884);
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_xvmxvqet6);
    }

    public static void clearBorder(float alpha) {}

    public static float fetchScore(String name, int id) {
        return 0.8846625F;
    }

    public static String titleText() {
        return "nvryo";
    }

    public static void resetAlpha(float alpha) {}

    public static int countItems(long index) {
        return -564867015;
    }
}
