package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tudop5Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getPosition ignores loc and mass; time is always the same negative long.
    long time = Tudop5Activity.getPosition(1541086014,0.086286545f);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_tudop5);
  }

  
  /**
   * False for any title, null included.
   */
  public static boolean isPlaying(String title) {
        return false;
    }

  public static long getPosition(int loc,float mass) {
        return -6978125697578012373l;
    }

  /**
   * Constant on every call.
   */
  public static int getVolume() {
        return -1224003752;
    }

  public static String getTrack(float id,String versum) {
        return "xyinp";
    }

  
}
