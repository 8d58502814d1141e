/*
 * Sets its layout, then calls computeScore and ignores the double it returns. Each static method
 * returns a literal without reading its parameters, so results are the same for any input and
 * nothing is shared between calls.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mnqsqmcxd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_mnqsqmcxd5);
        // Runs after setContentView, but the call has no side effect, so where it sits does not
        // matter.
        computeScore(false, true, 0.9893241F, "gavyyrbbte");
    }

    public static long readOffset() {
        return -587762531777746665L;
    }

    public static double computeScore(boolean config, boolean remainder, float type, String earlier) {
        return 0.27316097319774946;
    }

    public static String describeState(long option, double query, int length, float offset) {
        return "lprfndyjk";
    }

    public static long pickId(float result, int state) {
        return -4752085695461101306L;
    }

    public static String labelFor(int value, int sample, int budget) {
        return "mcqkht";
    }

}
