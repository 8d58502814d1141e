package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mdxse7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView; isExpired returns false for any timestamp, including the
    // negative one passed here.
    isExpired(-1065462091917377554L);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_mdxse7);
  }
  public static boolean isExpired(long timestamp) {
    return false;
  }
}
