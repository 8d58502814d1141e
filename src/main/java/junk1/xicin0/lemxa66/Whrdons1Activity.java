/*
 * An Android activity that calls a static scoring helper before inflating its layout; the five
 * static helpers return one fixed literal each and never read their parameters.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Whrdons1Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The score is dropped, and scoreFor reads neither string, so no value set here reaches the
    // layout.
    scoreFor("haewtgbgfc", 0.5342233581940669, "ifyevvry", false);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_whrdons1);
}

    
    /**
     * The label does not change with value, factor or count.
     */
    public static  String labelFor(double value, float factor, int count) {
        return "pbgotmd";
    }
    
    
    public static  String tagFor(String text, int count, boolean flag) {
        return "syfvjdqafd";
    }
    
    
    /**
     * Accepts every input, since none of the three arguments is checked.
     */
    public static  boolean isAccepted(float factor, boolean flag, double value) {
        return true;
    }
    
    
    /**
     * The ceiling is the same double for any factor, including NaN.
     */
    public static  double ceilingFor(float factor) {
        return 0.6304179791377433;
    }
    
    
    public static  float scoreFor(String first, double value, String second, boolean flag) {
        return 0.012701392f;
    }
    
    
}
