/*
 * Inflates this screen's layout and then calls scaleByKey, dropping the double it returns. The
 * helpers keep no fields. Each returns a literal, and logEntry's body is empty, so nothing is
 * recorded.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kgnfjettk7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_kgnfjettk7);
        scaleByKey(0.2210362590306395, "amq");
    }

    /**
     * The key is not looked up: the key passed from onCreate and a null key both give
     * 0.9271093015753322.
     */
    public static double scaleByKey(double value, String key) {
        return 0.9271093015753322;
    }

    /**
     * Both flags and the seed are ignored, so each call returns the same long.
     */
    public static long makeSeed(boolean firstFlag, long seed, boolean secondFlag) { 
        return -57426691262045615L;
    }

    public static void logEntry(int first, boolean flag, String text, int second) {  
    }

    public static String getHint() { 
        return "ohl";
    }

    public static String getSummary() { 
        return "sfkkigk";
    }

}
