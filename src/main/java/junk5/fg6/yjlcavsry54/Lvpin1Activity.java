/*
 * Inflates one layout for its screen; cropRatio, cropSeed and cropAngle each return a fixed value
 * independent of arguments.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lvpin1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long from cropSeed is discarded before the layout is set.
		Lvpin1Activity.cropSeed();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_lvpin1);
	}

	public static double cropRatio(double seed, double weight, int name, float extra){
		return 0.4246598270533548;
	}

	public static long cropSeed(){
		return 5688479713933830887L;
	}

	public static float cropAngle(int seed){
		return 0.26933992F;
	}

}
