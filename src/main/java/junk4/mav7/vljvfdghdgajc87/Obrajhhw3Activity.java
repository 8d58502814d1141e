/*
 * Unlike most neighbouring screens, onCreate sets the layout first and then calls deriveStamp;
 * that helper returns one fixed long for every input, so the order does not affect the result.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Obrajhhw3Activity extends Activity {

        public static long deriveStamp(float title_info, long dst_start, long delta, boolean uri) {
            return -4374345859270862622L;
        }

        public static int baseOffset() {
            return 801722099;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_obrajhhw3);

        // The long decimal literal is narrowed to float precision by its f suffix.
        float tooltip_width = 0.03204810619354248f;
        long break_time = -5191370589168899839L;

        long max_offer = deriveStamp(tooltip_width, break_time, -6224802457361461918L, true);
    }

}
