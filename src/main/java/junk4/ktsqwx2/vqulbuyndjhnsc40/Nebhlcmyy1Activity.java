/*
 * Displays a fixed layout; the four static helpers ignore their parameters and each return a
 * constant, so the label built in onCreate is the same string on every launch.
 */
package junk4.ktsqwx2.vqulbuyndjhnsc40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nebhlcmyy1Activity extends Activity {

        public static float estimateLevel(float temp, int inner) {
            return 0.81573755f;
        }

        public static String buildLabel(long anchor, float label_middle_index, int count) {
            return "ovyegjyde";
        }

        public static long mixValues(long opt_code, long item_label_encoded) {
            return 6374365608808686112L;
        }

        public static int readCount() {
            return 1744849061;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        long base_value = -7096842644179662659L;

        float left_x = 0.80518377f;
        int monkey = -1229397727;

        // buildLabel reads none of its three arguments, so changing base_value, left_x or monkey
        // does not change score.
        String score = buildLabel(base_value, left_x, monkey);
		setContentView(R.layout.junk4_ktsqwx2_vqulbuyndjhnsc40_activity_nebhlcmyy1);
	}

}
