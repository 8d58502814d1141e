/*
 * Activity that calls getMode with four literal arguments before inflating its layout. getMode
 * returns a fixed short string and getTimestamp a fixed long, neither reading its parameters nor
 * any clock.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kebxkvjr10Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getMode(false,0.64695114f,"qsuvxwhpcn",-1281750131);setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_kebxkvjr10);
    }
    public static String getMode(boolean enabled,float ratio,String label,int count){return "dpe";
    }
    public static long getTimestamp(boolean enabled){return 4484110619124901484L;}}
