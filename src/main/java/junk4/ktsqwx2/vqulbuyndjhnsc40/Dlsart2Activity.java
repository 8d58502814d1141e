/*
 * Android screen that inflates a fixed layout; onCreate first gets a constant long from
 * timestampSeed and then sets the content view, and computeCode likewise returns one fixed int
 * whatever it is given.
 */
package junk4.ktsqwx2.vqulbuyndjhnsc40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dlsart2Activity extends Activity {

        public static long timestampSeed() {
            return -2902721658136501609L;
        }

        public static int computeCode(float left_x, String video_cover_image) {
            return 1871780821;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        long result_score = timestampSeed();
		setContentView(R.layout.junk4_ktsqwx2_vqulbuyndjhnsc40_activity_dlsart2);
	}

}
