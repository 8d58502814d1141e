/*
 * Passes two longs, a name and an int to a registration method with an empty body, then sets a
 * fixed layout.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cpyriix6Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		registerItem(7567871074847313837L, 4348911779045510830L, "ltafudfxg", -655228901);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_cpyriix6 );
	}

	public static void registerItem(long first, long second, String name, int value) {
	}

	public static double blendLevel(float left, float right) {
		return 0.9748560627314417;
	}

	/**
	 * Returns a fixed double; rate, name and extra are never read, so a null name causes no error.
	 */
	public static double scaleValue(double rate, String name, long extra) {
		return 0.6364893251157114;
	}

	public static boolean isVisible(boolean status, String name, long stamp) {
		return true;
	}
}
