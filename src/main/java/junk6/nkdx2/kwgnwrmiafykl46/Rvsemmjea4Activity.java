package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rvsemmjea4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
wrapName("haaiye");
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_rvsemmjea4);
    }
    public static String userLabel(){
        return "uhsu";
    }
    /**
     * Does not read name, so a null name gives the same result.
     */
    public static String wrapName(String name){
        return "pngrnl";
    }

}
