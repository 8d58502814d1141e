/*
 * Activity showing a single layout; onCreate hands an int, a string and two longs to isAllowed,
 * which returns false for any combination, so font_size is false when the view is set.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Heqdgl12Activity extends Activity {

        public static boolean isAllowed(int hp_text_color_blue, String part_format_item, long amount_base, long voice) {
            return false;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        int styles = 631620258;
        String diff = "hlpjuqnmp";
        long page_from = 8594555876129347393L;

        long enter_all_remove_data = 2606230751421664536L;

        boolean font_size = isAllowed(styles, diff, page_from, enter_all_remove_data);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_heqdgl12);
	}

}
