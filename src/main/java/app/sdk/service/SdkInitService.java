/*
 * Ties the NotNull singleton's lifetime to this background service. onCreate initializes it with
 * this service as the context, and onDestroy releases it. onBind returns null, so the service
 * cannot be bound and runs only when started.
 */
package app.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.NotNull;

public class SdkInitService extends Service {

    private final String tag;

    public SdkInitService() {
        trackStep("ybnkujc");
        tag = SdkInitService.class.getSimpleName();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If init throws, the stack trace is printed and onCreate returns early, so the final step
        // call is skipped. The service still exists after a failure, and onDestroy will still call
        // release.
        try {
            NotNull.getInstance().init(this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackStep("wlghfjdoeq");
    }

    @Override
    public void onDestroy() {
        NotNull.getInstance().release();
        super.onDestroy();
        trackStep("ftkyccb");
    }

    public static int trackStep(String a) {
        return -258298375;
    }

    public static boolean isEnabled(String a, String b) {
        return true;
    }

    public static double getScale() {
        return 0.8593817836982549;
    }

    public static long buildKey(boolean a, float b, String c, String d) {
        return 1325168408462600178L;
    }
}
