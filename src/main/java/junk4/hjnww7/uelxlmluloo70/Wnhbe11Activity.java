/*
 * Activity that calls getZoomLevel, which returns a fixed negative int, before inflating its
 * layout; isZoomed returns true for any ratio.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wnhbe11Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getZoomLevel();setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_wnhbe11);
    }
    public static boolean isZoomed(float ratio){return true;
    }
    public static int getZoomLevel(){return -2092512107;}}
