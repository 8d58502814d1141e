/*
 * Calls tallyTotal with literal numbers and text before setting the layout. Four of its five
 * static helpers return a constant, flushBuffer does nothing, and none of them reads a field.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TallyActivity extends Activity {

    public static float blendLevel(double value,float ratio){

        return 0.4800421F;

    }

    public static long seedCounter(boolean flag,long amount){

        return 7496590924947741943L;

    }

    /**
     * The body is empty and the class holds no buffer, so calling it has no effect.
     */
    public static void flushBuffer(){

    }

    public static String readLabel(){

        return "yuoof";

    }

    /**
     * The result does not depend on count, text or the doubles, and a null text is accepted
     * because it is never read.
     */
    public static int tallyTotal(int count,double value,String text,double otherValue){

        return -409168512;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyTotal(1408244832,0.8172389225268244,"mwx",0.9259720589010053);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_hnswmdto12);
    }
}
