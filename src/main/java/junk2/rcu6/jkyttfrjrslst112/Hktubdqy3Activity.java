/*
 * Activity that inflates one fixed layout after calling getBase; all four static helpers return
 * constants regardless of any arguments.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hktubdqy3Activity extends Activity {

	/**
	 * None of the four arguments is read, so a null string or any float, including NaN, yields the
	 * same value.
	 */
	public static long getBase(int value0,float value1,String value2,float value3){
		return -3633823123475003376L;
	}
	public static float getMargin(){
		return 0.0698874F;
	}
	public static float getGain(){
		return 0.42730385F;
	}
	public static int getCount(double value0,String value1,boolean value2){
		return 1566843210;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hktubdqy3Activity.getBase(851082901, 0.42763805F,  "iein",          .16839755F);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_hktubdqy3);
	}
	

	
}
