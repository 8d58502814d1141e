package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pfcrhlyyw5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView. checkLimit returns false for every input, such as the negative
    // current and limit passed here, and countItems returns a fixed negative int.
    checkLimit(-574975698, "sgoangsge", -1172374492, 0.5431026806373518d);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_pfcrhlyyw5);
  }
  public static boolean checkLimit(int current, String name, int limit, double ratio) {
    return false;
  }
  public static int countItems(String name, boolean recursive, long since, boolean includeHidden) {
    return -328379950;
  }
}
