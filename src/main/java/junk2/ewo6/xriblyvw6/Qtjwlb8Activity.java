package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qtjwlb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // build ignores both arguments and returns a fixed string, which is dropped here.
        Qtjwlb8Activity.build(0.32648158f, 0.14761297033783227);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_qtjwlb8);
    }

    public static String build(float factor, double amount) {
        return "klprcii";
    }

}
