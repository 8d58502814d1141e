package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lfpolw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
logShare(0.9283709925921855d,true,-192852711441893225L,-393846417);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_lfpolw3);
    }
    public static void logShare(double ratio, boolean success, long timestamp, int count){

    }
    /**
     * Returns the same string whether visible is true or false, and for any alpha.
     */
    public static String buildNotice(boolean visible, float alpha){
        return "phrdore";
    }
}
