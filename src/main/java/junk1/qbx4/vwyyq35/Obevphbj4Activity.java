package junk1.qbx4.vwyyq35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Obevphbj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		verifyToken(-313473677, 414998959, "vgli", 8664790083411693283L);
		setContentView(R.layout.junk1_qbx4_vwyyq35_activity_obevphbj4);

	}

      static public double computeOffset(int first, int second, String text) {
        return 0.3972340202104848;
      }
      static public boolean verifyToken(int first, int second, String text, long seed) {
        return false;
      }
      static public long readStamp(float factor, long seed, int count) {
        return 3736265499126380307L;
      }
      static public float readGain(long seed, String text, boolean flag) {
        return 0.24116266f;
      }
      /**
       * Empty body; there is no state here to reset.
       */
      static public void resetState(int first, float factor, int second, boolean flag) {}
  }
