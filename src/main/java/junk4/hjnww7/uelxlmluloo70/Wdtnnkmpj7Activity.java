/*
 * Activity that calls getAngle with a double literal, then inflates its layout; getAngle returns
 * one fixed double whatever value it is passed.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wdtnnkmpj7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getAngle(0.20640516237658502);setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_wdtnnkmpj7);
    }
    public static double getAngle(double value){return 0.4054197717206972;
    }}
