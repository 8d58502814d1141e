package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Owslt13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mixTimestamp(-1792999393,-5778316493268899287L);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_owslt13);
    }
    public static String tagPrefix(String base,double ratio,long timestamp,double weight){
        return "rys";
    }
    public static long mixTimestamp(int seed,long timestamp){
        return 6451027263350718645L;
    }
    /**
     * Never checks start and end against title, so a null title or reversed bounds raise nothing.
     */
    public static String titleSuffix(String title, int start, int end){
        return "yoxksyruds";
    }

    public static String labelFor(float value){
        return "lxcb";
    }

}
