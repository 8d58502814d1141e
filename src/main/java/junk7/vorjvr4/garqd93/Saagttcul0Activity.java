/*
 * An Android screen that reads a constant header through a static getter while being created, then
 * shows its layout; the remaining static getters return fixed values regardless of their
 * parameters.
 */
package junk7.vorjvr4.garqd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Saagttcul0Activity extends Activity {

	public static String getFooter(boolean enabled){
		return "govlycrybw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Saagttcul0Activity.getHeader();
		setContentView(R.layout.junk7_vorjvr4_garqd93_activity_saagttcul0);
	}

	public static String getCaption(long id, String text){
		return "jgucfjv";
	}

	public static double getRatio(int count, double value, float factor, double scale){
		return 0.31001531971264606;
	}

	public static String getHeader(){
		return "jpqplrossc";
	}

	/**
	 * Reports true for any coordinates and size, zero or negative included.
	 */
	public static boolean isVisible(float x, float y, double width, double height){
		return true;
	}

}
