/*
 * Hosts a screen for either scanning a QR code or typing text to turn into one. Tapping the scan
 * area checks the login state and the camera permission. It then either starts the identify flow
 * directly or first shows one of two permission dialogs, whose callbacks start the same flow once
 * permission is granted. Tapping the create button hands the trimmed text to CreateQrCodeActivity
 * through ObjectStore and clears the box.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.R;
import app.pub.identify.ui.identify.activity.qrcode.CreateQrCodeActivity;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.CameraPermissionTipDialog;
import app.probe.BooleanCallback;
import app.history.IdentifyManager;
import app.sdk.ServiceLocator;
import app.util7.ObjectStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 创建二维码fragment
 */
public class CreateQrCodeFragment extends BaseFragment {
    private LinearLayout scanLayout;
    private ImageView scanImage;
    private EditText contentEdit;
    private TextView createButton;
    /**
     * Defaults to true, so a fragment built without arguments shows the toolbar. onCreate
     * overwrites it from the arguments when they exist, and isToolbarEnabled returns it.
     */
    private boolean fixContentTop = true;
    private CameraPermissionDialog cameraPermissionDialog;
    private CameraPermissionTipDialog cameraPermissionTipDialog;

    /**
     * Putting the flag in the arguments bundle lets it survive the system recreating the fragment.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        initState();
    }

    private void initViews() {
        scanImage = findViewById(R.id.iv_scan_qr_code);
        contentEdit = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        scanLayout = findViewById(R.id.ll_scan_qr_code);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::handleScanClick);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateClick);
    }

    /**
     * There are four outcomes. Logged in with camera permission starts the first-use flow with
     * argument 1, and logged in without it shows the tip dialog. Logged out with permission starts
     * the QR scan, and logged out without it shows the permission dialog.
     */
    private void handleScanClick() {
        // This is registered before any branch because the flows below read the activity back from
        // IdentifyManager, not from this fragment.
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean gotPermission = PermissionUtils.isGranted("CAMERA");
        // A missing account service counts as logged out.
        if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLoggedIn()) {
            // 已登录
            if (gotPermission) {
                // 有摄像头权限
                IdentifyManager.getInstance().startFirstUseFlow(IdentifyManager.getInstance().getActivity(), 1);
            } else {
                showCameraPermissionTip();
            }
        } else {
            // 未登录
            if (gotPermission) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                showCameraPermissionDialog();
            }
        }
    }


    /**
     * Leading and trailing spaces are dropped, so input of only spaces counts as empty and just
     * shows the hint toast. For "  hi  " the stored value is "hi".
     */
    private void onCreateClick() {
        if (contentEdit != null) {
            String content = contentEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
            } else {
                // The value is stored before the activity starts, so it is already in ObjectStore
                // under this key when the next screen opens. The Intent itself carries no content.
                ObjectStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", content);
                Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
                startActivity(intent);
                contentEdit.setText("");
            }
        }

    }

    private void initState() {
    }

    @Override
    public boolean isToolbarEnabled() {
        return fixContentTop;
    }

    /**
     * The dialog and its callback are built once and reused on later taps. A grant starts the QR
     * scan; a denial does nothing.
     */
    private void showCameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                    }
                }
            });

        }

        // Showing a dialog commits a transaction on the child manager, so nothing is shown once
        // that manager has been destroyed.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }

        // This stops the same instance from being shown twice when the scan area is tapped again
        // while the dialog is still up.
        if (!cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    /**
     * This follows the same build-once, reuse pattern as the permission dialog, but a grant starts
     * the first-use flow used for logged-in users.
     */
    private void showCameraPermissionTip() {
        if (cameraPermissionTipDialog == null) {
            cameraPermissionTipDialog = new CameraPermissionTipDialog();
            cameraPermissionTipDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        // 有摄像头权限
                        IdentifyManager.getInstance().startFirstUseFlow(IdentifyManager.getInstance().getActivity(), 1);
                    }
                }
            });
        }

        if (getChildFragmentManager().isDestroyed()) {
            return;
        }

        if (!cameraPermissionTipDialog.isAdded()) {
            cameraPermissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }

    }
}
