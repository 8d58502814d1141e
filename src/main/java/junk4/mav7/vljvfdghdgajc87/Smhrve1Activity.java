/*
 * Screen with one layout; onCreate passes a string to parseRatio, which returns 0.5544588f for any
 * string, and lookupCode and isValid likewise return constants, with isValid giving false.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Smhrve1Activity extends Activity {

        public static long lookupCode(boolean timespan, double element, String country_number) {
            return -7873965258263420666L;
        }

        /**
         * A null porker_label causes no exception, because the parameter is never dereferenced.
         */
        public static float parseRatio(String porker_label) {
            return 0.5544588f;
        }

        public static boolean isValid(String part_height, float base_width, int btn_shadow_position) {
            return false;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        String specialRow = "tolp";

        float ratio = parseRatio(specialRow);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_smhrve1);
	}

}
