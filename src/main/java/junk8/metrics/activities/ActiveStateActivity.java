package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ActiveStateActivity extends Activity {
    public static boolean isActive(int state) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive ignores its argument and returns true for any state.
        isActive(-332517737);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_ukrusexkx10);
    }
}
