/*
 * Shows one fixed screen, inflating its layout and then calling baseRatio, which takes no input
 * and returns a constant.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yaropc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_yaropc2);
		baseRatio();
	}
	public static float baseRatio () {
		return 0.04379791F;
	}
}
