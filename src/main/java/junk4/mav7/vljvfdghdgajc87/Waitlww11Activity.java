/*
 * Displays one layout; normalize returns 0.9771135f for any float, so ans in onCreate does not
 * depend on c4.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Waitlww11Activity extends Activity {

        public static float normalize(float part_padding_right) {
            return 0.9771135f;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        float c4 = 0.9841995f;

        float ans = normalize(c4);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_waitlww11);
	}

}
