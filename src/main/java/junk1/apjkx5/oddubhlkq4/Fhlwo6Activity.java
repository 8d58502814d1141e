/*
 * Shows a fixed screen: onCreate restores base state, inflates its layout, then calls formatLabel,
 * a static helper whose result ignores every argument.
 */
package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fhlwo6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_fhlwo6);
    // Runs after setContentView, so the views already exist; formatLabel returns the same string
    // for any flag, value or factor.
    formatLabel(false, 0.34456039562645535d, 0.9754967f);
  }
  public static String formatLabel(boolean enabled, double value, float factor) {
    return "ufmyqabrk";
  }
}
