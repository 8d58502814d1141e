/*
 * Displays one layout: onCreate does the platform setup, calls the static check, then inflates the
 * screen. Both static helpers return constants whatever they are given.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ActiveCheckActivity extends Activity {

    public static String buildTag(int count,float ratio,int otherCount){

        return "ynwbtxydcq";

    }

    public static boolean isActive(){

        return true;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base call must come first, because Android raises an error if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);

        isActive();



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_yvrvslc7);
    }
}
