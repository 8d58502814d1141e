/*
 * Inflates a fixed layout and then calls logEvent, whose body is empty. The remaining helpers
 * return constants regardless of input and share no state with the activity.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Agifrw7Activity extends Activity {
	public static String readHint(){return "frokwth";}
	public static void logEvent(String text,long count,double value){}
	public static boolean isLocked(boolean flag){return false;}
	public static int countRetries(int number,long count){return -1598613155;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_agifrw7);
        // Called after setContentView, but with an empty body it records nothing and cannot affect
        // the views shown.
        logEvent("msnqinv",-5844165385916375124L,0.1539394383251632d);
	}
}
