package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SupportCheckActivity extends Activity {
    public static boolean isSupported(int version, double level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not kept, so it cannot block the layout.
        isSupported(1186254483, 0.7674788312671608);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_qryeadubb1);
    }
}
