/*
 * Displays one layout on creation. Its four static helpers ignore their arguments and return fixed
 * values, so computeTotal does no arithmetic on the numbers passed to it.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tybqhsxy3Activity extends Activity {
	public static long computeTotal(int number,float fraction,int secondNumber){return -5636271766051342681L;}
	public static int computeCount(double value,long count,float fraction){return -650477108;}
	public static boolean isReachable(double value){return false;}
	public static String readBadge(){return "vfuxptmqp";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The total is discarded, and passing different numbers would change neither the result
        // nor the screen.
        computeTotal(2031171319,0.8593802f,-1323160385);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_tybqhsxy3);
	}
}
