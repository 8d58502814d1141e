/*
 * Activity that calls computeAspect before inflating its layout. computeAspect never divides width
 * by height; it returns one fixed double, so inputs 1 by 2 and 4 by 3 give the same result.
 * getBorderWidth returns a literal and resetCrop is empty.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wbydsws5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeAspect(0.8908608432050268,0.6891824619362358,0.3513022f,-4418257334106596149L);setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_wbydsws5);
    }
    public static float getBorderWidth(long timeout,float ratio,boolean flag){return 0.121224284f;
    }
    public static void resetCrop(){}
    public static double computeAspect(double width,double height,float ratio,long timeout){return 0.21057617811844642;}}
