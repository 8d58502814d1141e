/*
 * Routes taps on the identification home screen to the matching screen, dialog or web page, and
 * puts camera-based tools behind a permission prompt. handleFunctionClick maps display names to
 * numeric page ids and passes them to startIdentify. startIdentify opens page 1 directly; for any
 * other id it dispatches by id, or, when the camera is not granted, shows a tip dialog whose
 * granted result calls startIdentify again with the same id. filterBanners separately removes the
 * member-center banner from a caller's list based on SDK state and IdentifyConfig.
 */
package app.identify2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obmeren.app.R;
import app.ocr.camera.OcrCameraActivity;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.AiCartoonActivity;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.SelectAgeActivity;
import app.scan.identify.ui.TakePictureActivity;
import app.member.vip.ui.VipPurchaseActivity;
import app.pub.identify.ui.identify.activity.qrcode.QrInteractionActivity;
import app.thermal.dialog.ThermalGuideDialog;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionTipDialogFragment;
import app.guide.BannerList;
import app.history.IdentifyManager;
import app.history.ThermalGuideHelper;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import ui.config.PageConfig;
import callback.PermissionCallback;
import app.imaging.TextChecker;
import ads.sdk.ServiceManager;

/**
 * 识别工具首页 - 业务管理器
 * 负责处理各种识别工具的点击跳转、相机权限申请等
 */
public class IdentifyHomeManager {

    /**
     * One dialog instance is kept for the singleton's lifetime and reused, so repeated prompts do
     * not stack separate dialogs.
     */
    private CameraPermissionTipDialogFragment cameraTipDialog;

    public static class InstanceHolder {
        private static IdentifyHomeManager instance = new IdentifyHomeManager();

        private InstanceHolder() {
        }

        public static IdentifyHomeManager get() {
            return instance;
        }
    }

    public static IdentifyHomeManager getInstance() {
        return InstanceHolder.get();
    }

    private IdentifyHomeManager() {
    }

    private void showCameraPermissionTip(final FragmentActivity activity, final int pageId) {
        if (this.cameraTipDialog == null) {
            this.cameraTipDialog = new CameraPermissionTipDialogFragment();
        }
        // The callback is replaced on every call, so a grant resumes with the latest activity and
        // pageId rather than those of an earlier prompt.
        this.cameraTipDialog.setResultCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    startIdentify(activity, pageId);
                }
            }
        });
        
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already attached; otherwise the call only updates the callback.
        if (!activity.getSupportFragmentManager().isDestroyed()) {
            if (!this.cameraTipDialog.isAdded()) {
                this.cameraTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
            }
        }
    }

    /**
     * Edits the caller's list in place, so the list must support Iterator.remove. Entries whose
     * URL equals the pub_identify_member_center string are removed unless SDK info exists, is
     * enabled and openMemberButton is true. Before IdentifyConfig has been fetched,
     * openMemberButton is false, so those entries are removed.
     */
    public void filterBanners(Context context, List<BannerList.BannerItemData> list) {
        if (context == null || list == null || list.isEmpty()) {
            return;
        }
        if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isEnabled()
                || !IdentifyConfig.getInstance().isOpenMemberButton()) {
            Iterator<BannerList.BannerItemData> iterator = list.iterator();
            while (iterator.hasNext()) {
                BannerList.BannerItemData item = iterator.next();
                if (!StringUtils.isEmpty(item.getUrl()) && context.getString(R.string.pub_identify_member_center).equals(item.getUrl())) {
                    iterator.remove();
                }
            }
        }
    }

    public void startIdentify(FragmentActivity activity, int pageId) {
        if (activity == null) {
            return;
        }
        
        // Page 1 opens without any camera check.
        if (pageId == 1) {
            activity.startActivity(new Intent(activity, QrInteractionActivity.class));
            return;
        }
        
        // 检查相机权限
        if (isCameraGranted()) {
            // Ids that have no case and are not 12 or 1201–1203, for example 8 or 11, fall to
            // default and open nothing, although they still went through the permission check.
            switch (pageId) {
                case 2: // 文字识别
                    OcrCameraActivity.start(activity);
                    break;
                case 3:
                case 4:
                case 5: // 动物识别
                case 6:
                    IdentifyManager.getInstance().startIdentify(activity, pageId);
                    return;
                case 7: // 测高测距
                    IdentifyManager.getInstance().showMeasureModeDialog(activity);
                    return;
                case 9:
                case 10:
                    activity.startActivity(new Intent(activity, pageId == 9 ? SelectAgeActivity.class : AiCartoonActivity.class));
                    return;
                case 13:
                    activity.startActivity(new Intent(activity, TakePictureActivity.class));
                    return;
                case 14:
                    // A new ThermalGuideDialog is built on each call, so its isAdded check is
                    // false and only the fragment manager state decides whether it shows.
                    if (ThermalGuideHelper.getInstance().shouldShowThermalGuide()) {
                        ThermalGuideDialog guideDialog = new ThermalGuideDialog();
                        if (!activity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                            guideDialog.show(activity.getSupportFragmentManager(), "dalteTiaGuide");
                        }
                    } else {
                        ThermalGuideHelper.getInstance().showThermalGuide(activity, true);
                    }
                    break;
                default:
                    // 处理拍照计数 (12) 和其他类型 (1201, 1202, 1203)
                    if (pageId == 12 || pageId == 1201 || pageId == 1202 || pageId == 1203) {
                        // Only 1201–1203 write COUNT_TYPE. Id 12 leaves whatever an earlier launch
                        // stored; for example, launching 1202 and then 12 still leaves 1202
                        // stored.
                        if (pageId != 12) {
                            MMKV.defaultMMKV().encode("COUNT_TYPE", pageId);
                        }
                        IdentifyManager.getInstance().startOcrPage(activity);
                    }
                    break;
            }
        } else {
            showCameraPermissionTip(activity, pageId);
        }
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * The four tool names go through startIdentify with ids 2, 12, 5 and 7, while "会员中心" opens the
     * purchase page without any camera check.
     */
    public void handleFunctionClick(FragmentActivity activity, String name) {
        if (StringUtils.isEmpty(name) || activity == null) {
            return;
        }
        
        // Names must match exactly. Anything else (a banner's link) goes to TextChecker and, if
        // accepted, opens as a web page with a toolbar through the reward ad API.
        switch (name) {
            case "文字识别":
                startIdentify(activity, 2);
                break;
            case "拍照计数":
                startIdentify(activity, 12);
                break;
            case "动物识别":
                startIdentify(activity, 5);
                break;
            case "测高测距":
                startIdentify(activity, 7);
                break;
            case "会员中心":
                VipPurchaseActivity.start(activity);
                break;
            default:
                if (TextChecker.check(name)) {
                    PageConfig pageConfig = new PageConfig();
                    pageConfig.setUrl(name);
                    pageConfig.setPenetrable(false);
                    ServiceManager.getRewardAdApi().loadRewardAd(activity, pageConfig);
                }
                break;
        }
    }
}
