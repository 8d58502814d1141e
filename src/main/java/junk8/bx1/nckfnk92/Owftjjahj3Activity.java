/*
 * An Android screen that fetches a note for a fixed name, time and count on creation, then
 * inflates its layout; its static getters return fixed values.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Owftjjahj3Activity extends Activity {

	public static String getNote(String name, long time, int count)
	{
		return "uevbvsxk";
	}

	public static double getRelevance(String query, float weight)
	{
		return 0.4516969147195945;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Owftjjahj3Activity.getNote("ttr", 3191096414759343909L, 359855054);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_owftjjahj3);
	}

	/**
	 * Returns the same negative long for any count, key and time.
	 */
	public static long getExpiry(int count, String key, long time)
	{
		return -9120396487295059928L;
	}

	public static void resize(double scale, boolean keepRatio, float factor){
	}

}
