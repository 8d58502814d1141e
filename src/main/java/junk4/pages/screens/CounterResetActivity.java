/*
 * Inflates a single layout in onCreate and then calls resetCounter. Every static helper here
 * returns a fixed value or does nothing, and they share no fields.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CounterResetActivity extends Activity {

    public static String selectTheme(float ratio,double value){

        return "uhto";

    }

    public static void applyPadding(int count,boolean flag){

    }

    /**
     * Returns the same float constant on every call, so calling it changes no state.
     */
    public static float resetCounter(){

        return 0.5426334F;

    }

    public static boolean isExpired(long amount){

        return false;

    }

    public static long buildSummary(String text,boolean flag,float ratio,int count){

        return -3373888581835734961L;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The layout is set before resetCounter runs, but the helper touches nothing, so swapping
        // the order would not change the screen.
        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_udawwfxot4);

        resetCounter();
    }
}
