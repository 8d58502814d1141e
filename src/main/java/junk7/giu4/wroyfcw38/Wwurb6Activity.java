/*
 * An Android Activity whose static helpers return fixed booleans and numbers and ignore their
 * parameters; onCreate calls isEscalated, drops the result and then sets the content view.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wwurb6Activity extends Activity {
    public static boolean isOpen() {
      return true;
    }

    /**
     * Returns false for every priority and rate, so callers never see an escalated case.
     */
    public static boolean isEscalated(int priority, double rate) {
      return false;
    }

    public static int getQueueSize() {
      return 2037155276;
    }

    public static long getTicketId(String prefix, boolean incremental,
        double base) {
      return 6574637065458788331L;
    }

    public static double getSupportRate(long mask, int version, long timeout,
        double threshold) {
      return 0.8152643298132276d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isEscalated(1658420106, 0.1825000832605841d);
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_wwurb6);
    }
}
