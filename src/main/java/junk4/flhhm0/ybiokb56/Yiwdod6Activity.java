/*
 * Activity that inflates its layout, then calls isActive, which returns false for any ratio, count
 * or flag; getDelay likewise returns one fixed negative long.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yiwdod6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_yiwdod6);isActive(0.8925997f,-216837864,false);
    }
    public static long getDelay(boolean enabled){return -7919968845281300733L;
    }
    public static boolean isActive(float ratio,int count,boolean flag){return false;}}
