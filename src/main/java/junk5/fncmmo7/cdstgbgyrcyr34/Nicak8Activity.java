/*
 * Shows a fixed layout on creation. buildSubtitle returns one fixed string and isPinned always
 * returns false.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nicak8Activity extends Activity {
	public static String buildSubtitle(double value,int number){return "hvyfxpkcfb";}
	public static boolean isPinned(boolean flag){return false;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Passing true still yields false, and the result is ignored.
        isPinned(true);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_nicak8);
	}
}
