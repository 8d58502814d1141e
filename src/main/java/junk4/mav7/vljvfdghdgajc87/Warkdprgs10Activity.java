/*
 * Activity that computes a token from an int, a string and a second int, then shows its layout;
 * computeToken, ratioFor and hashLabel all return fixed values that ignore their arguments, so
 * token is the same long every time.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Warkdprgs10Activity extends Activity {

        public static long computeToken(int image_url_weight, String left_cover_line_index, int duration) {
            return 4408479844310203815L;
        }

        public static double ratioFor(float hor_item_height, boolean search_border_width, boolean is_gone, String part_fold) {
            return 0.7741485923063088;
        }

        public static int hashLabel(float border_size, String view_code) {
            return -913513234;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        int gate = 2092772121;
        String v1 = "cie";

        int v2 = -243791807;

        long token = computeToken(gate, v1, v2);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_warkdprgs10);
	}

}
