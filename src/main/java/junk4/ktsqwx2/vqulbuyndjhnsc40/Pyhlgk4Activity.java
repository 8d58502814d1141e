/*
 * Shows a fixed layout after calling countItems with three local values; countItems and labelText
 * return constants, so score is 2117383687 each time the screen is created.
 */
package junk4.ktsqwx2.vqulbuyndjhnsc40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pyhlgk4Activity extends Activity {

        public static int countItems(String weight, double retry, double second_image_url) {
            return 2117383687;
        }

        public static String labelText() {
            return "pbobek";
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        double label_repeat_count = 0.8004561110189272;
        String scale = "qoitbhxgg";

        double alpha = 0.07086093569330942;

        // The string goes first and the two doubles follow, matching the parameter order of
        // countItems.
        int score = countItems(scale, label_repeat_count, alpha);
		setContentView(R.layout.junk4_ktsqwx2_vqulbuyndjhnsc40_activity_pyhlgk4);
	}

}
