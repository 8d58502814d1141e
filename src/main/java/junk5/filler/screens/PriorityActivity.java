/*
 * An Android screen whose onCreate calls priorityLevel before setting its content view. The class
 * also exposes static helpers that ignore their arguments and either return fixed values or do
 * nothing. None of them reads or keeps state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priorityLevel();

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_yftfy6);
    }

    public static int priorityLevel() {
        
        return 1839401334;
    }

    /**
     * logEvent and resetState have empty bodies, so calling them has no effect.
     */
    public static void logEvent(String name, boolean important, int code, boolean persist) {
       
    }

    public static void resetState() {
  
    }

    /**
     * bucketIndex returns the same int whatever key, wrap or bounds are passed.
     */
    public static int bucketIndex(long key, boolean wrap, double lower, double upper) {
       
         return 708170719;
    }


    public static int mapValue( double input, int steps, double scale, String unit) {
  
        return -2085148085;
    }
}
