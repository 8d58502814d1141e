/*
 * Shows one fixed layout on creation. isActive always reports false, and the other helpers return
 * fixed numbers whatever their arguments, so no branch depends on them.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yjicqyxd8Activity extends Activity {
	public static float computeWeight(float fraction,String text,String secondText){return 0.9540659f;}
	public static boolean isActive(){return false;}
	public static double computeRate(boolean flag,int number,boolean secondFlag){return 0.6852226912698938d;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The false result is ignored, so creation proceeds the same way in every case.
        isActive();
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_yjicqyxd8);
	}
}
