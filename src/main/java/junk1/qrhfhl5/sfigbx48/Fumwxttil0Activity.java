package junk1.qrhfhl5.sfigbx48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fumwxttil0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	readSerial(0.90811837f);
		setContentView(R.layout.junk1_qrhfhl5_sfigbx48_activity_fumwxttil0);

	}

      /**
       * The float argument is ignored, so any value, NaN included, gives the same long.
       */
      static public long readSerial(float value) {
        return -4516973565910372479L;
      }
  }
