/*
 * Calls computeScale with a literal double, then sets the content view. Each static helper returns
 * a fixed value, and the screen stores nothing between calls.
 */
package junk4.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {

    public static int computeScale(double value){

        return 1807240028;

    }

    public static String buildLabel(int first,int second){

        return "wxrgclm";

    }

    /**
     * The float argument is not converted or read, so every call yields one constant long.
     */
    public static long readTimestamp(float value){

        return 1954900655001196674L;

    }

    /**
     * Gives the same int for any value, ratio or flag, including NaN and negative inputs.
     */
    public static int measureWeight(double value,float ratio,boolean flag){

        return -1342559996;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(0.8508349268032767);



        setContentView(R.layout.junk4_bv3_mvpdyo37_activity_lgrwuk2);
    }
}
