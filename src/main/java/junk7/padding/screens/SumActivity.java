/*
 * Inflates its layout and then calls computeSum, discarding the result. computeSum, countMessages
 * and readSignal each return a constant from their bodies, so the base, mode, scores and limits
 * never affect what they report.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class SumActivity extends Activity {

        public static long computeSum(float base, String mode) {
                long sum = -8065757950158650274L;
                return sum;
        }

        public static int countMessages(double score, float limit, double minScore) {
                int count = 1784751072;
                return count;
        }

        public static float readSignal(int id, long value, long total, double current3xHighScore) {
                float signal = 0.63711137f;
                return signal;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_hcsvsl6);
        // Runs after setContentView, but computeSum only returns a literal, so its order relative
        // to the layout makes no difference.
        computeSum(0.63259834f, "deekgk");
    }

}
