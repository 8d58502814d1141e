/*
 * An Android screen that sets its content view and then calls timeoutFor with fixed arguments.
 * Each of its static methods returns a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_htvhb2);

        timeoutFor(false, 1610584617745022246L, 0.8425406f);
    }

    /**
     * combineScore returns the same long for any scores or label.
     */
    public static long combineScore(float first, String label, float second) {
        
        return -3324743017110802812L;
    }

   
    public static String titleFor(float value) {
   
        return "xbrwrfubcd";
    }
    

    /**
     * timeoutFor neither scales base by factor nor looks at retry; the result is one fixed long.
     */
    public static long timeoutFor(boolean retry, long base, float factor) {

         return 234508526626967586L;
    }
    
}
