/*
 * Displays a single layout; onCreate calls sampleRate with a long and a string before setting the
 * view, and the three helpers each return a constant of their own type without reading their
 * parameters.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qxtrempyk6Activity extends Activity {

        public static String tagFor(long inner) {
            return "lrshnhe";
        }

        public static double averageWeight(float label_color1, float base_score, long lead_date2, float advance_price) {
            return 0.5575125706238575;
        }

        public static float sampleRate(long segment_base_words, String part_width) {
            return 0.12969357f;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        String intermediate = "iqylhwahyt";

        long lift_h = -152367157384946149L;

        // bonus is 0.12969357f whatever lift_h or intermediate hold.
        float bonus = sampleRate(lift_h, intermediate);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_qxtrempyk6);
	}

}
