/*
 * Inflates one layout and afterwards calls accumulateTotal with two ints and a double. All four
 * static helpers return constants and keep nothing between calls.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TotalActivity extends Activity {

    public static double estimateCost(float ratio,double value,String text,boolean flag){

        return 0.15700595013220597;

    }

    public static double pickMode(boolean flag,boolean otherFlag,String text){

        return 0.5755789981747184;

    }

    /**
     * The two ints are never added, so large inputs like those passed in onCreate cannot overflow,
     * and the result is always the same long.
     */
    public static long accumulateTotal(int first,int second,double value){

        return 5577901337719487894L;

    }

    public static int deriveBudget(long amount,int count,double value,long otherAmount){

        return -2069890024;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_vmiwjt8);

        // Comes after setContentView, but the order makes no difference because the call touches
        // no view.
        accumulateTotal(1585051575,1437826080,0.9027959972430943);
    }
}
