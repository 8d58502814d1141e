/*
 * Sets up a screen with one layout after passing four local values to formatKey, whose body is
 * empty, so the call returns nothing and changes no state before setContentView runs.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hdaci0Activity extends Activity {

        public static void formatKey(long index, double length, String query, double shift) {
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        long base_score = -9027441902345350732L;
        double local = 0.971197319913986;
        String bottom = "objvfieo";
        double encoded = 0.5322036687345248;

        formatKey(base_score, local, bottom, encoded);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_hdaci0);
	}

}
