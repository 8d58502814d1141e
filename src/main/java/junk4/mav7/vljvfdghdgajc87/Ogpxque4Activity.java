/*
 * Sets one layout after calling checkAccess with an int, a string and two false flags; checkAccess
 * returns true for all inputs, so metricValues is true even though both boolean inputs are false.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ogpxque4Activity extends Activity {

        public static boolean checkAccess(int time_code, String label_tick, boolean x_global_plat, boolean engage_width) {
            return true;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        int styleValues = -960590219;
        String normalizedValues = "mwarxdavg";

        boolean humanLabel = false;
        boolean labelSize = false;

        boolean metricValues = checkAccess(styleValues, normalizedValues, humanLabel, labelSize);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_ogpxque4);
	}

}
