/*
 * Activity that sets a single layout; before doing so, onCreate builds a string through
 * formatName, which returns the same fixed string for any float, long or double passed in.
 */
package junk4.ktsqwx2.vqulbuyndjhnsc40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qxpvma3Activity extends Activity {

        public static String formatName(float skin, float activity_weight, long stamp, double endpoint_id) {
            return "ayv";
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        float total_weight = 0.06763345f;

        float offset = 0.67469484f;
        long rights = 5992057446497566411L;

        String url = formatName(total_weight, offset, rights, 0.9904237218101882);
		setContentView(R.layout.junk4_ktsqwx2_vqulbuyndjhnsc40_activity_qxpvma3);
	}

}
