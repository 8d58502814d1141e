/*
 * Started service that routes two intent actions to the check-in manager. The newcomer action runs
 * a check-in immediately, and the check-in action reports a check-in timeout. The service offers
 * no binding, since onBind returns null.
 */
package newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.main.checkin.CheckInManager;

public class NewcomerService extends Service {
    private static final String CHECK_IN_ACTION = "NewcomerService_check_in";
    private static final String NEWCOMER_ACTION = "NewcomerService_newcomer";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which Android passes when it restarts a sticky service, gives a null
        // action, so neither branch runs.
        String action = intent == null ? null : intent.getAction();
        isEnabled(-1109684886, 0.09697747F);
        if (NEWCOMER_ACTION.equals(action)) {
            CheckInManager.getInstance().checkInNow();
        } else if (CHECK_IN_ACTION.equals(action)) {
            CheckInManager.getInstance().onCheckInTimeout();
        }
        track(false);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isEnabled(int tag, float threshold) { return false; }

    public static void track(boolean d) {}
}
