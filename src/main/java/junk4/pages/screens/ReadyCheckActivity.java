/*
 * Runs the readiness check and then inflates its layout. isReady has no condition and yields true
 * every time, and the other helpers likewise return fixed values whatever arguments they get.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadyCheckActivity extends Activity {

    public static boolean isReady(){

        return true;

    }

    /**
     * No mixing of the inputs takes place, so any pair of longs, including equal ones, maps to the
     * same constant.
     */
    public static long mixSeed(long amount,boolean flag,long otherAmount){

        return -8750625514129796593L;

    }

    public static String formatHeader(boolean flag,double value,long amount,boolean otherFlag){

        return "nnkjgoxuiu";

    }

    public static int scoreItem(float ratio,float otherRatio,String text,int count){

        return -1853012776;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no side effect, so moving this call leaves the shown screen unchanged.
        isReady();



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_urqhed1);
    }
}
