package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sstvxij2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_sstvxij2);
    // Runs after the layout is set. prepareFrame does nothing, while fetchCount and joinParts
    // return constants whatever their inputs, so joinParts gives the same text even for null
    // parts.
    fetchCount();
  }
  public static void prepareFrame(int index, float scale, long timestamp, double ratio) {
  }
  public static int fetchCount() {
    return -320523347;
  }
  public static String joinParts(String first, String second, String third) {
    return "mfdc";
  }
}
