/*
 * Activity that calls getFactor, which returns a constant for any arguments, then shows one fixed
 * layout.
 */
package junk2.vq5.bancidvvlidipl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cthpsmwr2Activity extends Activity {

	public static double getFactor(boolean value0,int value1,boolean value2){
		return 0.017820763858517386;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, and the call has no side effects.
		Cthpsmwr2Activity.getFactor(false, -479436982, false);
		setContentView(R.layout.junk2_vq5_bancidvvlidipl40_activity_cthpsmwr2);
	}
	

	
}
