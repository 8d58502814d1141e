/*
 * Activity that calls getCount with a float and a string, then inflates its layout; getCount reads
 * neither argument and returns one constant int.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqyqeo1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getCount(0.98426515f,"ypodsfp");setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_iqyqeo1);
    }
    public static int getCount(float ratio,String label){return 637308597;}}
