package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qxndao12Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_qxndao12);
        // getMinute ignores time and has no side effects, so running it after setContentView
        // affects nothing.
        int minute = Qxndao12Activity.getMinute(0.5020838702616872);
  }

  
  public static int getHour() {
        return -1721207832;
    }

  public static String getLabelText(boolean visible) {
        return "himmj";
    }

  /**
   * Empty body; the timeout is not kept.
   */
  public static void setSnooze(float timeout) {
        }

  public static int getMinute(double time) {
        return -15492582;
    }

  public static int getRepeatCount(boolean x,float y,long z,boolean valid) {
        return 757124730;
    }

  
}
