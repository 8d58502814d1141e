/*
 * Activity that looks up a name for an index on creation and then shows its layout; the five
 * static helpers keep no fields and return constants or do nothing, so their call order does not
 * matter.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gmyfsscj10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForIndex(24059130);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_gmyfsscj10);
	}
	/**
	 * Empty body; from and to are not compared.
	 */
	public static void touchRange(long from, long to) {  }
	public static String readHeader() { return "ilndlbo"; }
	public static int countRetries() { return -1185451037; }
	/**
	 * Returns "awaefopmdd" for any value, with no bounds check on the index.
	 */
	public static String nameForIndex(int value) { return "awaefopmdd"; }
	public static double measureDepth() { return 0.6592825709192681d; }
}
