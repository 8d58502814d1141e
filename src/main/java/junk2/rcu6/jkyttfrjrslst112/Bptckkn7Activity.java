/*
 * Activity showing one fixed layout; each static helper either returns a constant or does nothing,
 * and onCreate calls getRate first.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bptckkn7Activity extends Activity {

	public static float getRate(float value0,String value1,boolean value2){
		return 0.63779956F;
	}
	/**
	 * Returns immediately, so the flag has no effect.
	 */
	public static void applyFlag(boolean value0){
		return ;
	}
	public static long getTotal(){
		return 3731306846782141207L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bptckkn7Activity.getRate(               .5835778F,"iuej",false);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_bptckkn7);
	}
	

	
}
