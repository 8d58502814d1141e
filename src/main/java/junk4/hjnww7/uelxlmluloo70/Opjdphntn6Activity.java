/*
 * Activity that calls getSize with a long literal before inflating its layout; getSize returns a
 * fixed negative long unrelated to its input, getMaxCount a fixed int, and applyQuality does
 * nothing.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Opjdphntn6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getSize(-4005912293457948016L);setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_opjdphntn6);
    }
    public static void applyQuality(int level,String label,int count){}
    public static long getSize(long size){return -2334830255978496793L;
    }
    public static int getMaxCount(){return -738950762;}}
