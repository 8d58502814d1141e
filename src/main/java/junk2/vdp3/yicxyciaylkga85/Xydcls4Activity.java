/*
 * Calls computeChecksum with literal arguments before inflating its layout. The method reads
 * neither argument and returns a fixed int that onCreate discards.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xydcls4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(-1552891102, 8093772250663168695l);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_xydcls4);
	}

	public static int computeChecksum(int id, long timestamp) {
		return 1884047628;
	}
}
