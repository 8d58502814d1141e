/*
 * An Android screen that checks availability with fixed arguments during creation, then shows its
 * layout; the static getters return constants regardless of input.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kuovoary1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Kuovoary1Activity.isAvailable("wjbf", true, 0.20250148f, -1148407094);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_kuovoary1);
	}

	/**
	 * Returns false for any name, flag, factor and count.
	 */
	public static boolean isAvailable(String name, boolean enabled, float factor, int count)
	{
		return false;
	}

	/**
	 * The result is negative for every factor.
	 */
	public static int getRetries(float factor)
	{
		return -798355385;
	}

	public static void start()
	{
	}

	public static void showMessage(String message){
	}

	public static String getBanner(float scale){
		return "vgdlgmj";
	}
}
