/*
 * Lets the user start an ID-card or bank-card scan, but only after two gates pass in order: the
 * scan quota from IdentifyManager, then the CAMERA permission. Each tap stores a type code in
 * certificateType, and openCertificateCapture reads that field to pass it to
 * CertificateScanActivity. If the quota is used up, a limit dialog is shown and nothing opens. If
 * permission is missing, a permission dialog is shown instead, and its granted callback resumes
 * the launch. When the view is created it also asks BaiduTokenManager for a new token if the
 * current one has expired.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import com.module.scan.ui.scan.dialog.permission.CameraPermissionDialog;
import app.tip.dialog.ReachedLimitDialog;
import com.module.scan.R;

import app.history.BaiduTokenManager;
import app.history.IdentifyManager;

/**
 * 证件识别Tab
 */
public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;

    private ReachedLimitDialog reachedLimitDialog;
    private CameraPermissionDialog permissionTipDialog;
    /**
     * Holds the last tapped type, 100 or 101; the permission dialog's callback reaches
     * openCertificateCapture without a type argument, so it depends on this field.
     */
    private int certificateType;

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        // The argument bundle is empty; the factory only attaches it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);
        bankCardLayout.setOnClickListener(this::onBankCardClicked);
        idCardLayout.setOnClickListener(this::onIdCardClicked);

        // Token 过期时重新获取
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            // The null second argument means this screen ignores the fetch result.
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
    }

    private void onIdCardClicked(View view) {
        // Stored before the check because the camera path may finish later through the dialog
        // callback, not through this call.
        certificateType = 100;
        checkQuotaAndOpen(100);
    }

    private void onBankCardClicked(View view) {
        certificateType = 101;
        checkQuotaAndOpen(101);
    }

    private void checkQuotaAndOpen(int type) {
        boolean hasQuota = IdentifyManager.getInstance().hasScanQuota(type);
        if (!hasQuota) {
            // The dialog is created lazily and reused on later taps.
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // The isAdded guard stops a quick second tap from showing the dialog twice, and the
            // isDestroyed guard avoids showing it on a torn-down manager.
            if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
            return;
        }
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openCertificateCapture();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionDialog();
            // The callback is registered only once, so a grant opens whichever type was tapped
            // last; a denial does nothing.
            permissionTipDialog.setResultCallback(granted -> {
                if (granted) {
                    openCertificateCapture();
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void openCertificateCapture() {
        android.content.Intent intent = new android.content.Intent(getContext(),
                CertificateScanActivity.class);
        // Passes the type under the "certificate_type" key.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
