package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ikhfmli9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	lookupIndex(1039176243, "tyltpjtbi", "rkguo");
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_ikhfmli9);

	}

      /**
       * The index is neither bounds-checked nor used, and the result is constant.
       */
      static public int lookupIndex(int index, String first, String second) {
        return 1981656271;
      }
  }
