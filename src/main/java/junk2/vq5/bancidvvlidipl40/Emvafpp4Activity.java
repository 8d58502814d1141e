/*
 * Activity showing one fixed layout; its three static helpers return constants, and onCreate calls
 * getSpacing with values it ignores before inflating.
 */
package junk2.vq5.bancidvvlidipl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Emvafpp4Activity extends Activity {

	/**
	 * Ignores all four arguments, so any int, float or flag gives the same result.
	 */
	public static float getSpacing(int value0,float value1,float value2,boolean value3){
		return 0.59045446F;
	}
	public static float getAngle(){
		return 0.54064274F;
	}
	public static String getTag(){
		return "hqlr";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Emvafpp4Activity.getSpacing(-812526804,           .5697326F,           .033908367F,false);
		setContentView(R.layout.junk2_vq5_bancidvvlidipl40_activity_emvafpp4);
	}
	

	
}
