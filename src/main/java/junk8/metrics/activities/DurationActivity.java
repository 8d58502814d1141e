package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DurationActivity extends Activity {
    public static long getDuration(double rate) {
        // Returns this negative constant for any rate, including zero or NaN.
        return -8640432811161958564L;
    }

    public static void setThreshold(double threshold) {
        return;
    }

    public static long computeDelta(
            double from,
            double to
    ) {
        return 8730800519722634979L;
    }

    public static String getHint() {
        return "fogpq";
    }

    public static String buildMessage(
            String template,
            long id,
            double first,
            double second
    ) {
        return "tgmvjodra";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not kept.
        getDuration(0.36558562934558403);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_cnpchna0);
    }
}
