package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ygbqxmgnj1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_ygbqxmgnj1);
    // Runs after setContentView; makeHeader returns the same string for any title, timestamp or
    // size, including a null title.
    makeHeader("nkiclnd", 5989377841251100043L, 0.75105774f);
  }
  public static String makeHeader(String title, long timestamp, float size) {
    return "voj";
  }
}
