/*
 * Shows an Android screen from a fixed layout resource; its static helpers each return a constant
 * that does not depend on their arguments, and onCreate passes a local float and string to
 * checkFlag after the layout is set.
 */
package junk4.ktsqwx2.vqulbuyndjhnsc40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Blrre0Activity extends Activity {

        public static float scaleRatio(int label_length, int tag_length, float result_score) {
            return 0.5704937f;
        }

        public static float computeWeight(boolean about, double clock) {
            return 0.3613084f;
        }

        public static boolean resolveEnabled(boolean label_middle_index) {
            return true;
        }

        /**
         * Returns false for every input, including a null source, since neither parameter is read.
         */
        public static boolean checkFlag(String source, float model) {
            return false;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ktsqwx2_vqulbuyndjhnsc40_activity_blrre0);

        float label_height = 0.6810929f;
        String output = "ktpdqhq";

        float mid = label_height;

        boolean error_weight = checkFlag(output, mid);
    }

}
