package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujaqy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Returns a constant and sets no title, so calling it before setContentView changes nothing.
homeTitle();
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_ujaqy8);
    }
    public static String homeTitle(){
        return "erav";
    }

}
