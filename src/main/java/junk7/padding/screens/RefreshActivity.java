/*
 * Screen that sets a fixed layout and then calls refreshView, whose body is empty, so that call
 * changes nothing; isLocked returns false and lookupIndex a literal for any arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RefreshActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_amsnlajjs4);
		RefreshActivity.refreshView();
	}

	public static boolean isLocked() {
		return false;
	}

	public static int lookupIndex(long cacheVal, String cacheData) {
		return 827261212;
	}

	public static void refreshView() {
	}
}
