package junk1.qrhfhl5.sfigbx48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * readSequence always returns the same long.
 */
public class Vxsxoi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	// The result is dropped; the call has no effect.
      	readSequence();
		setContentView(R.layout.junk1_qrhfhl5_sfigbx48_activity_vxsxoi1);

	}

      static public long readSequence() {
        return -2614003068230061825L;
      }
  }
