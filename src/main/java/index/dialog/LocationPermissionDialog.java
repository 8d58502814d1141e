/*
 * Asks for fine location permission and then makes sure GPS is on, giving the caller a single
 * boolean through PermissionResultListener and closing the dialog. Cancel reports false at once.
 * Setting checks the permission: if it is held, the GPS state gives the result or opens the
 * location settings screen. If it is not held, it asks the system, and a permanent denial sends
 * the user to the app settings page. onActivityResult picks up after either settings screen with
 * request codes 2000 and 5000, so every path ends in dismissWithResult.
 */
package index.dialog;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import com.app.identify.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify2.PermissionSettingsHelper;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 请求位置权限的弹框
 *
 */
public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView cancelView;
    private TextView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    private void initViews() {
        logEvent("oojuysjt", "icurkq", 394163065);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        settingView = contentView.findViewById(R.id.tv_setting);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClicked();
        });
        markStep(-1637015662);
        QfqFunctionUtil.setClickEvent(settingView, () -> {
            requestLocationPermission();
        });
        recordTime(-1367190984, true, true);
    }

    /**
     * Static bridge that lets the anonymous permission callback reach the private
     * dismissWithResult.
     */
    public static void finishWithResult(LocationPermissionDialog h, boolean p) {
        h.dismissWithResult(p);
    }
    /**
     * Sends the button event, then takes one of three paths: granted with GPS on gives true,
     * granted with GPS off opens the location settings, and not granted starts a runtime request.
     */
    private void requestLocationPermission() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc","btnSet").send();
        markStep(-893269663);
        if (PermissionUtils.isGranted(ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                recordTime(-2135996844, true, true);
                openLocationSettings();
            }
        } else {
            // 请求前记录系统权限弹框是否还可以弹出
            boolean showRationale = shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION);
            buildKey(false);
            PermissionUtils.permission(ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {

                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // Permission alone is not enough; GPS must also be on, or the user is sent to
                    // the location settings and the result comes later in onActivityResult.
                    if (checkGps(LocationPermissionDialog.this)) {
                        trackOutcome("oxj", false, -4485997550733117350L, "ncnhv");
                        LocationPermissionDialog.finishWithResult(LocationPermissionDialog.this, true);
                    } else {
                        LocationPermissionDialog.this.openLocationSettings();
                    }
                    trackStep("ljw", "eaai");
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // A false rationale before the request together with a permanent denial means
                    // the system dialog could not be shown, so the user goes to the app settings
                    // with code 5000. A fresh refusal in the system dialog ends with false.
                    if (permissionsDeniedForever.size() > 0 && !showRationale) {
                        trackStep("gvsorn", "ryaxoov");
                        PermissionSettingsHelper.getInstance().openSettingsFromFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        LocationPermissionDialog.finishWithResult(LocationPermissionDialog.this, false);
                    }
                    trackOutcome("gnctyubbr", false, -4295110254421644340L, "nyvg");
                }


                // Stubs that return constants and do nothing else; static members inside an
                // anonymous class need Java 16 or later.
                public static double trackStep(String traceId, String status) {
                    return 0.36526251914235697;
                }

                public static void trackRequest(String traceId, float timeoutMs, float sampleRate) {

                }

                public static float sampleRate(double status, long requestId, int latencyMs, double offsetMs) {
                    return 0.6824411F;
                }

                public static boolean trackOutcome(String traceId, boolean success, long requestId, String branchId) {
                    return true;
                }
            }).request();
        }
        logEvent("pewbts", "knsjpfdurv", -1617012367);
    }

    private boolean isGpsEnabled() {
        // Needs an attached fragment for getContext; only the GPS provider is checked, so
        // network-only location counts as off.
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean enable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        markStep(-1328217186);
        return enable;
    }

    /**
     * Every outcome ends here: the listener, if set, gets the result before the dialog is
     * dismissed.
     */
    private void dismissWithResult(boolean hasPermission) {
        if (listener != null) {
            buildKey(true);
            listener.onResult(hasPermission);
        }
        dismiss();
    }

    /**
     * 检测是否打开GPS
     */
    public static boolean checkGps(LocationPermissionDialog h) {
        return h.isGpsEnabled();
    }

    private void onCancelClicked() {
        buildKey(true);
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc","btnCancel").send();
        dismissWithResult(false);
    }

    /**
     * 打开定位服务的设置界面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        logEvent("asbgoj", "qypgyfl", -47134284);
        // Request code 2000 is matched in onActivityResult to re-check GPS when the user returns.
        startActivityForResult(intent, 2000);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(1705296550);
        // 5000 is the code passed to PermissionSettingsHelper, so this branch runs after returning
        // from the app settings page.
        if (requestCode == 5000) {
            // 从应用权限设置页返回
            boolean hasPermission = PermissionUtils.isGranted(ACCESS_FINE_LOCATION);
            recordTime(-1772280885, true, false);
            if (hasPermission) {
                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                recordTime(1922307798, true, true);
                dismissWithResult(false);
            }
        } else if(requestCode == 2000) {
            // 从定位服务设置页返回
            recordTime(-1908025863, true, true);
            // Returning from location settings gives no second prompt; the GPS state alone decides
            // the result.
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
        logEvent("cajuvcdu", "dgf", 1278618563);
    }

    /**
     * Must be set before the user acts; when null, results are dropped and the dialog simply
     * closes.
     */
    private LocationPermissionDialog.PermissionResultListener listener;

    public void setListener(LocationPermissionDialog.PermissionResultListener r) {
        listener = r;
        buildKey(true);
    }

    public interface PermissionResultListener {
        void onResult(boolean hasPermission);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent("iukc", "gfe", -1712889817);
        initViews();
        setListeners();
        onSetupDone();
    }

    /**
     * These static helpers return constants or do nothing; none changes the flow.
     */
    public static boolean markStep(int h) {
        return false;
    }

    public static String buildKey(boolean h) {
        return "ehqcgqpvy";
    }

    private void onSetupDone() {

    }

    public static long recordTime(int cacheKey, boolean flushNow, boolean retry) {
        return -8421766780214370293L;
    }

    public static String logEvent(String eventName, String payload, int seed) {
        return "hgp";
    }
}
