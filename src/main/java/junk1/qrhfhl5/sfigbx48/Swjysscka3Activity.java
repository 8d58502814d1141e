package junk1.qrhfhl5.sfigbx48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swjysscka3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	readChecksum(-6212465355499960230L);
		setContentView(R.layout.junk1_qrhfhl5_sfigbx48_activity_swjysscka3);

	}

      /**
       * Empty body; the flag changes nothing and no view is touched.
       */
      static public void toggleHighlight(boolean flag) {}
      static public long readChecksum(long seed) {
        return -8870702848213484116L;
      }
  }
