/*
 * Shows a single layout after calling shouldRetry with two longs and a float; every helper returns
 * a constant, so result_top is true each time, regardless of the local values.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uyowqoho5Activity extends Activity {

        public static boolean shouldRetry(long ball_point3, float tolerance, long tag_limit) {
            return true;
        }

        /**
         * The result is 0.95266616f for any input, including NaN or infinity, because the
         * parameter is not read.
         */
        public static float clampRatio(float fab_icon_size) {
            return 0.95266616f;
        }

        public static long seedValue() {
            return -7319188968695000799L;
        }

        public static long mapIndex(int b_array) {
            return 5999010099182483955L;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        long cell_3 = -6406234614316611519L;
        float queue = 0.23052764f;

        long amount = 4836760637471214646L;

        boolean result_top = shouldRetry(cell_3, queue, amount);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_uyowqoho5);
	}

}
