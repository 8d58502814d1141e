/*
 * Shows one screen from a layout resource; each static helper returns a fixed value with every
 * argument ignored, and onCreate calls shouldArchive before inflating.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Etikkoh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is discarded rather than used to branch.
		Etikkoh7Activity.shouldArchive();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_etikkoh7);
	}

	public static float archiveRatio(float seed, double weight, String name){
		return 0.6328406F;
	}

	public static boolean isArchived(String seed, double weight, long name){
		return false;
	}

	public static String archiveName(){
		return "ofcvwhetyi";
	}

	public static boolean shouldArchive(){
		return false;
	}

	public static int archiveCount(float seed){
		return -464897037;
	}

}
