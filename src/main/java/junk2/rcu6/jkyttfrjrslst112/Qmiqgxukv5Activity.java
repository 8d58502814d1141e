/*
 * Activity showing one fixed layout; its three static helpers return constants independent of
 * their arguments, and onCreate calls getKey before inflating.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qmiqgxukv5Activity extends Activity {

	public static double getRatio(boolean value0){
		return 0.7439304778784495;
	}
	public static String getKey(int value0,double value1,boolean value2){
		return "rwirwild";
	}
	public static float getDensity(long value0,int value1,long value2){
		return 0.8416962F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is not kept, so nothing later reads it.
		Qmiqgxukv5Activity.getKey(-662827972,          .9463054014729663, false);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_qmiqgxukv5);
	}
	

	
}
