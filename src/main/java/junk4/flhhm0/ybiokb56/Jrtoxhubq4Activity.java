/*
 * Activity that inflates its layout first and only then calls getLimit; getLimit reads no state,
 * so swapping the two calls changes nothing. The other helpers return literals or do nothing.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jrtoxhubq4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_jrtoxhubq4);getLimit(0.928566422953474,0.9738228692574243);
    }
    public static float getWeight(){return 0.07436484f;
    }
    /**
     * Returns the same four-letter string whatever enabled, count or label hold, even a null
     * label.
     */
    public static String getPrefix(boolean enabled,int count,String label){return "ulca";
    }
    public static void applyThreshold(double value,boolean inverted){}
    public static int getLimit(double min,double max){return -1924236678;}}
