/*
 * Activity that inflates one fixed layout and then calls getWeightRatio; all five static helpers
 * return constants and read none of their arguments.
 */
package junk2.vq5.bancidvvlidipl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kwcjktl0Activity extends Activity {

	public static double getWeightRatio(double value0,double value1,int value2){
		return 0.17848468486604985;
	}
	public static int getPosition(String value0,long value1,boolean value2,float value3){
		return -1468522585;
	}
	public static boolean isSupported(double value0){
		return true;
	}
	public static float getThreshold(double value0,boolean value1){
		return 0.76873714F;
	}
	public static String getDescription(float value0,double value1){
		return "ncyp";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vq5_bancidvvlidipl40_activity_kwcjktl0);
		// Placed after setContentView, but since the helper has no side effects, moving it before
		// would change nothing.
		Kwcjktl0Activity.getWeightRatio( .19399385881481435, .9053602154378515,     -1195672256);
	}
	

	
}
