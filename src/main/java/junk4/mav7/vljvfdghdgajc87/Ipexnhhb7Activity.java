/*
 * Screen whose onCreate only calls super and sets its layout; the five static helpers are
 * independent, each returning a constant or, for resetState, doing nothing, so none depends on
 * call order or shared state.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ipexnhhb7Activity extends Activity {

        public static int countSteps(boolean data_amount_text_center) {
            return -19973891;
        }

        public static long nextToken(String item_height, double avatar, float leading_offset, double bonus) {
            return -6646267614818917133L;
        }

        public static float toRatio(long quality) {
            return 0.051933646f;
        }

        /**
         * The three flags and the int are all ignored, and the result is -971844560 for every
         * input.
         */
        public static int pickIndex(boolean timeslot_part_text_bold, int active1, boolean part_txt_blue, boolean median_length) {
            return -971844560;
        }

        public static void resetState() {
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_ipexnhhb7);
	}

}
