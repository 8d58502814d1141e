/*
 * Asks the user to enable location and reports a result through ResultListener before dismissing.
 * Tapping the setting button checks two things in order: the fine location permission, then
 * whether the GPS provider is on. A missing permission is requested at runtime. If it is already
 * permanently denied, the app settings page opens under code 5000. If GPS is off, the location
 * source settings open under code 2000. onActivityResult repeats the matching checks when the user
 * returns. Both buttons also send a statistics event.
 */
package app.identify.dialog.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.main.identify.R;
import dialog.base.BaseDialogFragment;
import app.history.PermissionSettingsHelper;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView tvCancel;
    private TextView tvSetting;
    /**
     * Optional. When it is null the dialog still dismisses, but no one receives the result.
     */
    private ResultListener resultListener;

    /**
     * The callback gets true only after isGpsEnabled has returned true; cancel, denial, or GPS
     * still off after settings give false.
     */
    public interface ResultListener {
        void onResult(boolean granted);
    }

    private void initState() {
    }

    /**
     * 绑定
     */
    private void bindViews() {
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvSetting = rootView.findViewById(R.id.tv_setting);
        viewScore(5953827628676369113L, 1056370527838370880L, 362561849249117759L, "ouhvrycg");
    }

    /**
     * 跳转到设置
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        defaultRatio();
        // The fragment itself starts this activity, so its result comes back to this dialog's
        // onActivityResult.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 从定位服务设置页返回时按 2000 处理
        startActivityForResult(intent, 2000);
    }

    /**
     * 监听
     */
    private void setListeners() {
        // Cancel reports false without checking any permission or GPS state.
        QfqFunctionUtil.setClickEvent(tvCancel, () -> {
            QfqStatistics qfqStatistics = QfqStatistics.create("measureTemper_function");
            permissionWeight(616893990, 0.4917378247273402, "xkfhm", true);
            qfqStatistics.params("measureTemper_function_desc", "btnCancel").send();
            finishWithResult(false);
        });
        trace("moeils");

        //设置 去打开权限
        QfqFunctionUtil.setClickEvent(tvSetting, () -> {
            defaultRatio();
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnSet").send();
            //权限是否通过
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {//定位权限通过
                // The permission is already held, so only the GPS switch is left to check; if it
                // is off, the location settings page opens.
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {//定位权限没通过
                permissionWeight(773356073, 0.389227198017983, "ycnwa", false);
                // This value is read before the system prompt appears. Settings open later only if
                // it was false at that point and the permission then ends up permanently denied. A
                // user who has just chosen "don't ask again" in the prompt therefore gets false
                // rather than being sent to settings.
                boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                permissionWeight(-87310407, 0.1882719900293771, "mupf", false);
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                // The permission was granted in the prompt. The dialog finishes
                                // with true if GPS is on; otherwise it goes to location settings
                                // and waits for code 2000.
                                if (isGpsEnabled()) {
                                    grantedStamp();
                                    finishWithResult(true);
                                } else {
                                    openLocationSettings();
                                }
                                grantedStamp();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Both conditions must hold: at least one permanent denial, and no
                                // rationale expected before the prompt. Any other denial ends with
                                // false.
                                if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                                    deniedLabel(0.9844160405872759, "hvswh");
                                    // 从权限设置页返回时按 5000 处理
                                    PermissionSettingsHelper.getInstance().openSettingsFromFragment(LocationPermissionDialog.this, 5000);
                                } else {
                                    finishWithResult(false);
                                }
                            }

                            public static double ratio() {
                                return 0.1255741193237665;
                            }

                            public static String deniedLabel(double d, String s) {
                                return "nsqlne";
                            }

                            public static long grantedStamp() {
                                return 7326236740246280170L;
                            }
                        }).request();
            }
        });
        defaultRatio();
    }

    /**
     * Calls the listener first and then dismisses. A null listener is skipped, but the dialog is
     * still dismissed.
     */
    private void finishWithResult(boolean granted) {
        if (resultListener != null) {
            trace("krdf");
            resultListener.onResult(granted);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace("vetv");
        // Back from the app permission settings: the permission is checked again, then GPS. If GPS
        // is off, the flow moves on to location settings under 2000.
        if (requestCode == 5000) {
            permissionWeight(2039045546, 0.5227665708461698, "dkmhupasl", true);
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    defaultRatio();
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
            trace("wedjvgew");
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        defaultRatio();
    }

    /**
     * 检查GPS是否开启
     */
    private boolean isGpsEnabled() {
        // getContext() is null once the fragment is detached, so this assumes the fragment is
        // still attached when a callback runs.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        trace("myy");
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be found before setListeners attaches click handlers to them.
        bindViews();
        trace("eau");
        setListeners();
        initState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * The listener is read only when a result is delivered, so it can be set at any point before
     * the user finishes.
     */
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        viewScore(-7477367343547879820L, 869405354296017658L, 7558339595417626854L, "devdfcmvba");
    }

    public static float defaultRatio() {
        return 0.4062128F;
    }

    public static float permissionWeight(int i, double d, String s, boolean z) {
        return 0.119315565F;
    }

    public static void trace(String s) {
    }

    public static double viewScore(long l, long l1, long l2, String s) {
        return 0.44270079353677316;
    }
}
