/*
 * Activity showing one fixed layout; its static helpers either return constants or return at once,
 * and onCreate calls setDelay before inflating.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vrnvf0Activity extends Activity {

	public static long getInterval(double value0){
		return -3770815854836652296L;
	}
	public static boolean isVisible(){
		return true;
	}
	public static void setDelay(double value0){
		return ;
	}
	/**
	 * Reports false for every input, while isVisible and isReady report true.
	 */
	public static boolean isValid(int value0,String value1){
		return false;
	}
	public static boolean isReady(String value0,float value1,double value2){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vrnvf0Activity.setDelay( .18901314057374308);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_vrnvf0);
	}
	

	
}
