/*
 * Presents one screen from a layout resource; the static helpers return fixed strings or numbers
 * whatever their inputs, and onCreate calls label before inflating the layout.
 */
package junk5.eoo9.erneyxwrucvxkk95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vtfqtpf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded, so this call has no visible effect.
		Vtfqtpf3Activity.label(0.96829796F);
		setContentView(R.layout.junk5_eoo9_erneyxwrucvxkk95_activity_vtfqtpf3);
	}

	public static int frameCount(long seed, String weight, long name, String extra){
		return -1780523189;
	}

	public static String label(float seed){
		return "tryontiacl";
	}

	public static double opacity(){
		return 0.8969707059305941;
	}

	public static String prefix(boolean seed, String weight){
		return "tmw";
	}

	public static String suffix(String seed, long weight, float name){
		return "mnca";
	}

}
