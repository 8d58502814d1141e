package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kjwwlkvt7Activity extends Activity {
    public static double measureWeight(double cap, long limit) {
        // Returns 0.032320518191493175 for any cap and limit, so large or negative inputs cannot
        // overflow it.
        double result = 0.032320518191493175;
        return result;
    }

    public static String getLabel() {
        String result = "gvf";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLabel only returns a literal, so this call leaves the view untouched.
        getLabel();
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_kjwwlkvt7);
    }
}
