/*
 * Activity that calls isReady before showing its layout; isReady, like the other four static
 * helpers, returns a fixed value with no state behind it, so ready is true on every creation.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uaeld2Activity extends Activity {

        /**
         * Both doubles and the int are ignored, and the result is always -93246342.
         */
        public static int pickOffset(double reserve, double live_domain, int x_global_plat) {
            return -93246342;
        }

        public static boolean isReady() {
            return true;
        }

        public static float weightFor(boolean src_url) {
            return 0.922464f;
        }

        public static long nowStamp() {
            return -8183639825566128147L;
        }

        public static float blendLevel(float fab_icon_size, float element_height, String paint_width) {
            return 0.090946555f;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        boolean ready = isReady();
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_uaeld2);
	}

}
