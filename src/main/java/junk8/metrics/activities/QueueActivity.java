package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class QueueActivity extends Activity {
    public static void flushQueue(boolean force, int limit) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative limit is passed without error because flushQueue reads neither argument.
        flushQueue(false, -484963390);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_lrkbawv6);
    }
}
