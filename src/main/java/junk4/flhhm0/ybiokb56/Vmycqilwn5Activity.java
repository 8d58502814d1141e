/*
 * Activity that inflates its layout and then calls applyLabel, whose body is empty, so the view
 * stays as the layout defines it; getAlpha, getSeed and isReady return literals.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vmycqilwn5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_vmycqilwn5);applyLabel("ixs",0.13010734f,"utc");
    }
    public static void applyLabel(String text,float size,String suffix){}
    public static float getAlpha(double min,double max){return 0.12626225f;
    }
    public static long getSeed(){return 8400949637632715826L;
    }
    /**
     * Returns true for any value, even one outside min..max or when min exceeds max.
     */
    public static boolean isReady(double value,int min,int max){return true;
    }
    public static void applyReset(){}}
