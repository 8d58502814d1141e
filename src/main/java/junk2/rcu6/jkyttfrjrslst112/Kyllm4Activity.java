/*
 * Activity showing one fixed layout; each of its five static helpers returns a constant that
 * ignores its arguments, and onCreate calls getLevel before inflating.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kyllm4Activity extends Activity {

	public static int getLevel(double value0,float value1){
		return 265568415;
	}
	public static long getSize(String value0){
		return 775878204357132154L;
	}
	public static float getAlpha(){
		return 0.9793359F;
	}
	public static int getDepth(float value0,boolean value1,boolean value2,String value3){
		return 634559595;
	}
	public static int getHeight(float value0,double value1){
		return 1589695861;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not stored, so this call has no effect on the layout that follows.
		Kyllm4Activity.getLevel(               .38826559796046556 ,           .7961177F);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_kyllm4);
	}
	

	
}
