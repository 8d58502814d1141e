package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Plnbpbhp8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView; stampTime returns one fixed long whatever factor, rounding flag
    // or offset it gets.
    stampTime(0.46728367f, true, 1119980501);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_plnbpbhp8);
  }
  public static long stampTime(float factor, boolean rounded, int offset) {
    return 1068152753929415901L;
  }
}
