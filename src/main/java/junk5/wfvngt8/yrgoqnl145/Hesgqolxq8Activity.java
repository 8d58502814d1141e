/*
 * Sets a fixed layout and then calls a limit test that returns false for any margin and total,
 * ignoring the result.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hesgqolxq8Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_hesgqolxq8 );
		testLimit(0.6648056f, 3014664671991165106L);
	}

	public static boolean testLimit(float margin, long total) {
		return false;
	}

	public static void releaseResources() {	
	}

	public static float weighLoad(boolean flag) {
		return 0.6154159f;
	}

	/**
	 * Returns one constant for any reading, so the output never scales with its input.
	 */
	public static float scaleGain(float reading) {
		return 0.9573985f;
	}
}
