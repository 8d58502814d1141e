package junk1.qrhfhl5.sfigbx48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qyvjn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_qrhfhl5_sfigbx48_activity_qyvjn4);
      	countRecords(2027219306, "jtarjjtno", 0.044528699507424885);

	}

      /**
       * Builds nothing from its inputs; the same literal comes back on every call.
       */
      static public String buildLabel(String text, long first, long second) {
        return "bbxrrrdjgb";
      }
      static public void refreshCache() {}
      static public int countRecords(int count, String text, double ratio) {
        return 1354647664;
      }
  }
