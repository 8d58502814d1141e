/*
 * Activity that calls logStatus, an empty method, before inflating its layout; the other static
 * helpers either do nothing or return fixed values.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oktpqyt11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStatus(true, -575018833, "khnlst");
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_oktpqyt11);
    }

    public static void clearBuffer(){
    }

    /**
     * Returns false for any start, end and count, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long start, long end, int count){
        return false;
    }

    public static void logStatus(boolean flag, int code, String text){
    }

    public static String composeLabel(String text, float first, float second){
        return "jwrvb";
    }

    public static boolean validateInput(float value, int count, String text){
        return true;
    }
}
