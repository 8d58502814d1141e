package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fjfng3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called before setContentView, so it must not touch any view; it only returns a constant
    // float.
    measureOffset(-2040180630940718788L);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_fjfng3);
  }
  /**
   * The other static helpers here take arguments but have empty bodies, and measureOffset returns
   * one constant for any offset.
   */
  public static void applyScale(float scale, boolean enabled) {
  }
  public static void applyRatio(boolean enabled, double ratio) {
  }
  public static float measureOffset(long offset) {
    return 0.6294403f;
  }
}
