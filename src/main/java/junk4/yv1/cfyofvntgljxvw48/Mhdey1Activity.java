/*
 * Displays a fixed layout on creation and calls none of its own static helpers. Each helper
 * returns a constant whatever its arguments, so repeated calls always yield identical results.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mhdey1Activity extends Activity {
	public static long computeStamp(float fraction,String text,String secondText,String thirdText){return 6994454519799304477L;}
	public static double readRatio(){return 0.7730224906434047d;}
	public static boolean isExpired(double value){return false;}
	public static double readDelta(){return 0.3351896036015791d;}
	public static int sumCounts(int number,int secondNumber,long count){return 1824439902;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the content view straight after super.onCreate is the activity's only setup
		// work.
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_mhdey1);
	}
}
