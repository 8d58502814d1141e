/*
 * Activity showing one fixed layout; its static helpers return constants or return at once, and
 * onCreate calls isActive before inflating.
 */
package junk2.vq5.bancidvvlidipl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kkdibpin3Activity extends Activity {

	public static void clearAll(){
		return ;
	}
	public static int getSlot(long value0){
		return 1738812952;
	}
	/**
	 * Reports true for any int, including negatives such as the one passed from onCreate.
	 */
	public static boolean isActive(int value0){
		return true;
	}
	public static void configure(int value0,double value1,String value2){
		return ;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kkdibpin3Activity.isActive(-915334028);
		setContentView(R.layout.junk2_vq5_bancidvvlidipl40_activity_kkdibpin3);
	}
	

	
}
