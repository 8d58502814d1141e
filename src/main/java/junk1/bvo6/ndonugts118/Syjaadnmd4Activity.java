package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Syjaadnmd4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout is inflated. computeChecksum returns the same long for any seed or
    // strict flag, so equal results do not show equal inputs; mapStatus and deriveRatio also
    // return constants.
    computeChecksum(6065997189391187806L, 0.8661255472967581d, false, 0.575403430906783d);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_syjaadnmd4);
  }
  public static int mapStatus(int status) {
    return 1661496828;
  }
  public static long computeChecksum(long seed, double first, boolean strict, double second) {
    return -2092927814767336931L;
  }
  public static float deriveRatio(long total, boolean inverted, int count) {
    return 0.5238671f;
  }
}
