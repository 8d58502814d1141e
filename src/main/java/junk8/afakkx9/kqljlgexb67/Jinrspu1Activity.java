/*
 * An Android screen that queries a static index getter with a fixed negative position on creation,
 * then sets its layout.
 */
package junk8.afakkx9.kqljlgexb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jinrspu1Activity extends Activity {

	/**
	 * Returns the same value for any position, negative ones included.
	 */
	public static int getIndex(int position){
		return 420670659;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Jinrspu1Activity.getIndex(-623618144);
		setContentView(R.layout.junk8_afakkx9_kqljlgexb67_activity_jinrspu1);
	}

	public static void refresh(float value, boolean force){
	}

}
