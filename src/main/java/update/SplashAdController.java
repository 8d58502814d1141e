/*
 * A singleton that checks for app updates. Each check sends the installed version code and name to
 * the server and compares the version code that comes back. The checking flag lets only one
 * request run at a time, and each of the three network callbacks clears it. The activity is held
 * weakly, and the dialog opens only if the activity is still alive when the answer arrives.
 */
package update;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.lang.ref.WeakReference;

import app.sdk.ActivityService;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;
import app.update.bean.VersionModel;
import files.RequestBuilder;
import files.ToastHelper;
import ui.update.UpdateDialog;

/**
 * The app-update check: asks the app's server for its newest version and, when that is newer
 * than the installed one, offers it with {@link UpdateDialog}, which downloads and installs the
 * apk.
 */
public class SplashAdController {

    private static final SplashAdController INSTANCE = new SplashAdController();

    /** A check is under way; further calls are dropped until it answers. */
    private boolean checking;

    private SplashAdController() {
    }

    public static SplashAdController getInstance() {
        return INSTANCE;
    }

    /**
     * Checks for a newer version. A newer version code with an apk address opens the update
     * dialog on the activity. A manual check (the user asked for it) also says when the app is up
     * to date or the check failed; an automatic one stays silent then.
     */
    public void checkUpdate(Activity activity, boolean manual) {
        ActivityService activityService = ServiceLocator.getActivityService();
        // With no activity, no activity service or a check already running, the call is dropped
        // and nothing is shown, even for a manual check.
        if (activity == null || checking || activityService == null) {
            return;
        }
        checking = true;
        // A weak reference, so the pending request does not keep a closed activity in memory.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // Read once, so the comparison uses the same code that was sent with the request.
        final int installedCode = AppUtils.getAppVersionCode();
        RequestBuilder.create(activityService.getBaseUrl(), "Home/GetAppVersion")
                .addParam("versionCode", installedCode)
                .addParam("versionName", AppUtils.getAppVersionName())
                .execute(new NetworkService.Callback<VersionModel>() {
                    @Override
                    public Class<VersionModel> getClazz() {
                        return VersionModel.class;
                    }

                    @Override
                    public void onSuccess(VersionModel version) {
                        // Cleared before the activity check, so a closed activity cannot leave the
                        // flag stuck.
                        checking = false;
                        Activity current = activityRef.get();
                        // If the activity is gone or finishing, the check ends quietly, with no
                        // dialog and no toast.
                        if (current == null || current.isFinishing() || current.isDestroyed()) {
                            return;
                        }
                        // With installed code 12, a server version 13 that has an apk address
                        // opens the dialog. A server version 12, or 13 with no apk, shows the
                        // up-to-date toast on a manual check only.
                        if (version != null && version.getVersionCode() > installedCode
                                && !TextUtils.isEmpty(version.getApk())) {
                            new UpdateDialog(current, version).show();
                        } else if (manual) {
                            ToastHelper.showToast("已是最新版本");
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        checking = false;
                        if (manual) {
                            // The server's error message is shown if there is one, else a fixed
                            // text.
                            ToastHelper.showToast(TextUtils.isEmpty(errorMessage) ? "检查更新失败，请稍后再试" : errorMessage);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Also cleared here, so the next check is allowed whichever callbacks the
                        // network service calls.
                        checking = false;
                    }
                });
    }
}
