/*
 * Lets the user type text and turn it into a QR code, and starts a QR scan from the same screen.
 * Both actions follow one path. When a logged-in user provider is present, UserVipManager.checkVip
 * decides first. A denial opens a VipTipDialog whose reward ad or grant later resumes the same
 * action; otherwise the action runs at once. The pending action travels as a scanAfter flag, true
 * for scanning and false for creating. Scanning also needs camera permission and goes through
 * IdentifyManager, whose activity is set before each scan and cleared in onDestroy.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.base.ui.fragment.BaseFragment;
import com.app.identify.R;
import identify.dialog.VipTipDialog;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionDialogFragment;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionTipDialogFragment;
import app.qrcode.ui.CreateQrCodeActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util7.ObjectStore;

import app.history.IdentifyManager;
import app.identify2.AdScanManager;
import app.identify2.UserVipManager;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;
import ads.callback.VideoEventHelper;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import callback.PermissionCallback;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码内容
 */
public class CreateQrCodeFragment extends BaseFragment {

    private ImageView scanQrCodeIcon;
    private EditText contentInput;
    private TextView createButton;
    private LinearLayout scanQrCodeLayout;
    /**
     * These three dialogs are built lazily on first use and then reused, so each show call checks
     * isAdded to avoid showing one instance twice.
     */
    private VipTipDialog permissionDialog;
    private CameraPermissionDialogFragment cameraPermissionDialog;
    private CameraPermissionTipDialogFragment cameraPermissionTip;


    public static double noopDouble(double value) {
        return 0.9448476920490563;
    }

    public static long noopLong(float value, long input, double extra) {
        return 1601651432298547345L;
    }

    /**
     * Returns the flag read in onCreate, so each instance created through newInstance decides
     * whether the base fragment's toolbar is enabled.
     */
    @Override
    public boolean isToolbarEnabled() {
        return fixContentTop;
    }

    /**
     * Defaults to true from the constructor; onCreate replaces it from the arguments, where a
     * Bundle without the key yields false.
     */
    private boolean fixContentTop;

    public CreateQrCodeFragment() {
        noopLong(0.79162335f, 8087502551170629105L, 0.4625029892276483);
        fixContentTop = true;
    }

    /**
     * The flag goes in the arguments Bundle rather than only a field, so the framework restores it
     * with the fragment and onCreate reads it back under the same "fixContentTop" key.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        noopDouble(0.5403760327793327);
        bundle.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            noopInt(-1368280912, -1003852999, true);
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    /**
     * Views must be bound before the click handlers, since bindClickEvents attaches to the layout
     * and button found here.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        noopInt(-1097441029, -1740032665, false);
        bindClickEvents();
        noopVoid();
    }

    @Override
    public void onDestroy() {
        // Clears the activity that checkCameraAndOpen handed to IdentifyManager, so the singleton
        // does not keep the host after this fragment is destroyed.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
        noopDouble(0.24026045859841538);
    }

    private void initViews() {
        scanQrCodeIcon = findViewById(R.id.iv_scan_qr_code);
        noopInt(-480074640, -1811992874, true);
        contentInput = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        noopInt(-1297705366, 1133185726, false);
        scanQrCodeLayout = findViewById(R.id.ll_scan_qr_code);
        noopLong(0.21378309f, -6493776747457364462L, 0.47337025491079776);
    }


    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(scanQrCodeLayout, () -> onScanQrCodeClick());
        noopDouble(0.39992596431921934);
        QfqFunctionUtil.setClickEvent(createButton, () -> generateQrCode());
        noopInt(1061087677, 2006519476, false);
    }

    /**
     * Entry point for a scan. A missing user info provider counts as logged out, and logged-out
     * users skip the VIP check and go straight to the camera check.
     */
    private void onScanQrCodeClick() {
        if (ServiceManager.getUserInfoProvider() != null && ServiceManager.getUserInfoProvider().isLoggedIn()) {
            noopLong(0.4622848f, 2504801568802193384L, 0.3715571856218486);

            UserVipManager.getInstance().checkVip(this::onCameraPermissionResult);
        } else {
            noopInt(1685283869, -1051733600, false);
            checkCameraAndOpen();
        }
    }

    /**
     * Receives the checkVip result for the scan path. A grant continues to the camera check; a
     * denial opens the VIP dialog with scanAfter true, so its outcome resumes scanning.
     */
    private void onCameraPermissionResult(boolean granted) {
        if (granted) {
            noopInt(-1282914080, 449765144, true);
            checkCameraAndOpen();
        } else {
            showPermissionDialog(true);
        }
        noopLong(0.6620821f, 3140883422016801542L, 0.9793215827125475);
    }

    /**
     * 点击扫一扫图标按钮
     */
    private void checkCameraAndOpen() {
        // Set first because startQrScan below is given the activity read back from
        // IdentifyManager.
        IdentifyManager.getInstance().setActivity(getActivity());
        noopLong(0.53752255f, 7355677929136016448L, 0.12655971265659838);
        // The second startQrScan argument follows login state: false for a logged-in user, true
        // otherwise. Each permission dialog's callback passes the same value, so a scan started
        // after granting matches one started directly.
        boolean cameraGranted = PermissionUtils.isGranted("CAMERA");
        if (ServiceManager.getUserInfoProvider() != null && ServiceManager.getUserInfoProvider().isLoggedIn()) {
            if (cameraGranted) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
            } else {
                noopInt(742116367, -1868616020, false);
                showCameraPermissionTip();
            }
        } else if (cameraGranted) {
            noopLong(0.7954024f, -2357506080865532231L, 0.940630134721678);
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
        } else {
            showQrCameraPermission();
        }
        noopLong(0.6808539f, -8282749899229596605L, 0.6596801513744276);
    }

    /**
     * Built once and kept. Its callback only reacts to a grant, starting the scan with false as in
     * the logged-in branch of checkCameraAndOpen; a refusal leaves the screen as it is.
     */
    private void showCameraPermissionTip() {
        if (cameraPermissionTip == null) {
            noopLong(0.9389192f, 1893792432300742847L, 0.24798994804665553);
            cameraPermissionTip = new CameraPermissionTipDialogFragment();
            cameraPermissionTip.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        noopLongMixed("ifotko", 0.9069731f, "sll", 0.725179962814268);
                        IdentifyManager.getInstance().startQrScan(CreateQrCodeFragment.this.getActivity(), false);
                    }
                }

                public static long noopLongMixed(String param0, float param1, String param2, double param3) {
                    return 3761146432518334403L;
                }
            });
        }
        noopInt(1876958960, 956552433, false);
        // Skips showing when the fragment is detached, the child manager is destroyed or the tip
        // is already showing, for example after a quick second tap.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || cameraPermissionTip.isAdded()) {
            return;
        }
        cameraPermissionTip.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    /**
     * Logged-out counterpart of showCameraPermissionTip: it uses the same lazy build and show
     * guard, but a grant starts the scan with true.
     */
    private void showQrCameraPermission() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialogFragment();
            noopInt(-471507445, -1311065843, false);
            cameraPermissionDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        noopBooleanDouble(0.8033617322070883);
                        IdentifyManager.getInstance().startQrScan(CreateQrCodeFragment.this.getActivity(), true);
                    }
                }

                public static boolean noopBooleanDouble(double value) {
                    return false;
                }

                public static double noopDoubleMixed(String param0, double param1, long param2, boolean param3) {
                    return 0.6066919507420019;
                }
            });
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed() || cameraPermissionDialog.isAdded()) {
            return;
        }
        noopLong(0.90951455f, -4792250287806336931L, 0.2523189467170168);
        cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
    }

    /**
     * 生成二维码
     */
    private void generateQrCode() {
        // Whitespace is trimmed, so input such as "   " becomes empty and only shows the hint
        // toast.
        if (contentInput != null) {
            String content = contentInput.getText().toString().trim();
            noopInt(-925947947, 1904646895, true);
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            noopLong(0.15254283f, -6738363135138682233L, 0.025978494819715148);
            // Logged-in users must pass the VIP check, whose result goes to
            // handlePermissionResult; others open the result screen directly.
            if (ServiceManager.getUserInfoProvider() != null && ServiceManager.getUserInfoProvider().isLoggedIn()) {
                UserVipManager.getInstance().checkVip(this::handlePermissionResult);
            } else {
                noopDouble(0.5033405360442196);
                openQrCodeResult();
            }
        }
    }

    /**
     * One VipTipDialog serves both actions, so the listener is replaced on every call to capture
     * the current scanAfter. Keeping the first listener would resume whichever action opened the
     * dialog first.
     */
    private void showPermissionDialog(boolean scanAfter) {
        if (permissionDialog == null) {
            permissionDialog = new VipTipDialog();
        }
        permissionDialog.setListener(new VipTipDialog.OnVipDialogListener() {
            // Choosing the experience option plays a reward ad whose response resumes the pending
            // action. Closing the dialog shows an interaction ad instead and resumes nothing.
            @Override
            public void onExperience() {
                onRewardAdRequested(CreateQrCodeFragment.this, scanAfter);
                noopStringInt("duguki", -1116662102);
            }

            @Override
            public void close() {
                onInteractionAdFinished(CreateQrCodeFragment.this);
                noopStringInt("vtsvpifwux", 1413620510);
            }

            // A grant resumes the pending action. With scanAfter true it re-enters
            // checkCameraAndOpen, so camera permission is still checked; with false it opens the
            // result screen. A refusal does nothing.
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    if (scanAfter) {
                        noopStringInt("uuptk", 156727022);
                        checkCameraFromDialog(CreateQrCodeFragment.this);
                    } else {
                        openQrCodeResultFromDialog(CreateQrCodeFragment.this);
                    }
                }
                noopStringInt("mqnupq", 793510848);
            }

            public static double noopStringInt(String param0, int param1) {
                return 0.20115118971485735;
            }
        });
        noopLong(0.09279835f, 6263948648353859802L, 0.26448130475170706);
        // Skips showing when the child manager is destroyed or the dialog is already on screen,
        // for example after a second tap while it is open.
        if (getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showWithType(getChildFragmentManager(), 1);
    }

    /**
     * Static forwarders to private instance methods, called from the dialog and ad listeners with
     * this fragment.
     */
    public static void onRewardAdRequested(CreateQrCodeFragment fragment, boolean scanAfter) {
        fragment.showRewardAd(scanAfter);
    }

    public static void onInteractionAdFinished(CreateQrCodeFragment fragment) {
        fragment.showInteractionAd();
    }

    /**
     * Create-path counterpart of onCameraPermissionResult: a grant opens the result screen, and a
     * denial opens the VIP dialog with scanAfter false.
     */
    private void handlePermissionResult(boolean granted) {
        if (granted) {
            noopInt(-824987731, 2031454545, false);
            openQrCodeResult();
        } else {
            showPermissionDialog(false);
        }
        noopDouble(0.8553466030911557);
    }

    public static void checkCameraFromDialog(CreateQrCodeFragment fragment) {
        fragment.checkCameraAndOpen();
    }

    public static void openQrCodeResultFromDialog(CreateQrCodeFragment fragment) {
        fragment.openQrCodeResult();
    }


    /**
     * The text is read again from the input rather than passed in. It is handed over through
     * ObjectStore under "CREATE_QR_CODE_CONTENT_KEY" instead of as an Intent extra. The input is
     * cleared only after the activity is started, so the stored value is the text at the time of
     * the call.
     */
    private void openQrCodeResult() {
        ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        noopInt(1206033002, 1847077959, true);
        startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
        contentInput.setText("");
    }

    /**
     * onResponse resumes the pending action whatever its success flag is, so the scan or create
     * step follows the ad callback even when the load reports an error. The other callbacks only
     * forward to VideoEventHelper.
     */
    private void showRewardAd(boolean scanAfter) {
        AdScanManager.getInstance().loadRewardAd(1, getActivity(), new AdCallbacks.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
                VideoEventHelper.onRewardVerify(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String errorMsg) {
                VideoEventHelper.onVideoShow(this, errorMsg);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                if (scanAfter) {
                    noopBoolean(true);
                    checkCameraFromDialog(CreateQrCodeFragment.this);
                } else {
                    openQrCodeResultFromDialog(CreateQrCodeFragment.this);
                }
            }

            public static void noopBoolean(boolean value) {
            }

        });
        noopLong(0.49626333f, -8786037041113169448L, 0.4191274649012624);
    }

    /**
     * Runs only when an ad API is registered. The banner callbacks forward to ScoreHelper and the
     * response callback does nothing, so closing the VIP dialog never resumes the pending action.
     */
    private void showInteractionAd() {
        if (ServiceManager.getAdApi() != null) {
            noopInt(66934292, 1767794553, false);
            final AdRequestBuilder builder = new AdRequestBuilder(getActivity(), "qrcode_interaction");
            ServiceManager.getAdApi().loadAdWithListener(builder, new AdCallbacks.BannerAdListener() {
                public static String noopString() {
                    return "lnfi";
                }

                public static long noopLongBoolean(boolean value, String param1) {
                    return 6639812332814209347L;
                }

                public static long noopLongFloat(float value, boolean param1, int param2) {
                    return 92508355648830674L;
                }

                public static void noopStringDouble(String param0, double param1) {
                }

                @Override
                public void onResponse(boolean success) {
                }

                @Override
                public void onAdClicked() {
                    ScoreHelper.onBannerClose(this);
                }

                @Override
                public void onAdShow() {
                    ScoreHelper.onBannerShow(this);
                }

                @Override
                public void onError(int code, String msg) {
                    ScoreHelper.onBannerError(this, code, msg);
                }

            });
        }
        noopDouble(0.030452328968697873);
    }

    private void noopVoid() {
    }

    public static int noopInt(int value, int input, boolean flag) {
        return -1451776311;
    }
}
