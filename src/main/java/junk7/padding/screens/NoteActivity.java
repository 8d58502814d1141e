/*
 * Screen that calls composeNote with fixed arguments, discards the returned string, and sets a
 * fixed layout; composeNote returns one literal and reads none of its four parameters.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NoteActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NoteActivity.composeNote(0.04425472F, 3965370111180895636L, true, "aelaco");
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_qrilg10);
	}

	public static String composeNote(float seed, long findEntry, boolean fetchCount, String fetchData) {
		return "chwmou";
	}
}
