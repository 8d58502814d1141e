package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BiasActivity extends Activity {
    public static double getScore(
            String first,
            String second
    ) {
        return 0.5450335196336784;
    }

    public static double computeBias(
            int seed,
            boolean signed,
            String label,
            float weight
    ) {
        return 0.9781465344675431;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call only costs a method invocation.
        computeBias(-1035751176, true, "mnrrebdtof", 0.4583544f);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_noigd5);
    }
}
