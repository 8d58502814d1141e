/*
 * Inflates one fixed layout on creation, then calls isSupported. Every static helper ignores its
 * parameters: the two string builders return fixed text, computeSeed returns a fixed long and
 * isSupported always returns false.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hbyqpgj10Activity extends Activity {
	public static String buildCaption(int number,double value,boolean flag){return "tsgtfvgt";}
	public static String formatHeader(float fraction,boolean flag,double value){return "eaimr";}
	public static long computeSeed(int number,boolean flag,long count,double value){return -5003778539234387073L;}
	public static boolean isSupported(String text){return false;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_hbyqpgj10);
        // The false result is not checked, so it has no bearing on what the activity shows.
        isSupported("srpek");
	}
}
