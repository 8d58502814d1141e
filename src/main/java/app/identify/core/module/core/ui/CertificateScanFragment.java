/*
 * Lets the user pick a bank card or an ID card to scan, then opens the scan activity with that
 * choice. A tap stores the card type, checks the remaining scan quota, and then checks camera
 * permission. If quota runs out, a limit dialog appears. If permission is missing, a permission
 * dialog appears whose granted result starts the scan. Both dialogs are created lazily and reused,
 * and the stored card type is what the eventual scan activity receives.
 */
package app.identify.core.module.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.sdk.identify.module.identify.dialog.permission.CertificationPermissionDialogFragment;
import identify.dialog.ReachedLimitDialog;
import app.identify.core.R;

import com.blankj.utilcode.util.PermissionUtils;

import app.history.BaiduTokenManager;
import app.history.IdentifyManager;

import callback.PermissionCallback;

public class CertificateScanFragment extends BaseFragment {

    /**
     * Holds 101 for bank card or 100 for ID card, set on each tap. startScanActivity reads it
     * later, including from the permission callback, so a scan always uses the last tapped type.
     */
    private int certificateType;

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;

    /**
     * Built on first need and kept, so repeated taps reuse one instance.
     */
    private ReachedLimitDialog scanLimitDialog;
    private CertificationPermissionDialogFragment permissionTipDialog;

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        fixedLongValue(-6424372420100745675L, 0.80073756f, -1679531688, 0.41997653f);
        CertificateScanFragment fragment = new CertificateScanFragment();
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
        isScanBypassed();
        idCardLayout = findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(v -> onBankCardClick(v));
        idCardLayout.setOnClickListener(v -> onIdCardClick(v));

        // Refreshes token 1 when the screen is created, before any card is tapped; no callback is
        // passed, so setup does not wait for it.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            fixedLongValue(-5684835621907601125L, 0.28891695f, -795173753, 0.8993341f);
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
    }

    private void onBankCardClick(View v) {
        certificateType = 101;
        CertificateScanFragment.this.resetScanState();
        checkScanLimit(certificateType);
    }

    private void onIdCardClick(View v) {
        certificateType = 100;
        CertificateScanFragment.this.resetScanState();
        checkScanLimit(certificateType);
    }

    /**
     * Splits on quota first. With quota left it goes on to the permission check; without it, only
     * the limit dialog shows and no scan starts.
     */
    private void checkScanLimit(int type) {
        if (IdentifyManager.getInstance().hasScanQuota(type)) {
            checkPermissionAndScan();
        } else {
            CertificateScanFragment.this.resetScanState();
            if (scanLimitDialog == null) {
                scanLimitDialog = new ReachedLimitDialog();
            }
            // Showing is skipped if the manager is gone or the dialog is already added, so quick
            // repeated taps never add it twice.
            if (!getChildFragmentManager().isDestroyed() && !scanLimitDialog.isAdded()) {
                scanLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkPermissionAndScan() {
        if (PermissionUtils.isGranted("CAMERA")) {
            isScanBypassed();
            startScanActivity();
        } else {
            showPermissionTip();
        }
        reportScanStep(0.75859773f, 0.509661674298356d);
    }

    /**
     * Static entry point the permission callback uses to start the scan on this fragment.
     */
    public static void onPermissionGrantedScan(CertificateScanFragment fragment) {
        fragment.startScanActivity();
    }

    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            fixedLongValue(5918279579777515102L, 0.1422441f, -1701795341, 0.40794623f);
            permissionTipDialog = new CertificationPermissionDialogFragment();
            permissionTipDialog.setResultCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // A denied result does nothing, so the user stays on this screen.
                    if (granted) {
                        getMagicCode();
                        CertificateScanFragment.onPermissionGrantedScan(CertificateScanFragment.this);
                    }
                }

                public static int getMagicCode() {
                    return -1861540881;
                }

                public static String getLabelText(String s0, float f1, long l2, int i3) {
                    return "dtsbjuce";
                }

                public static int computeLabelHash(String s0) {
                    return 720893958;
                }
            });
        }
        // Also requires the fragment to be attached, since getChildFragmentManager needs a host.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            isScanBypassed();
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void startScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        isScanBypassed();
        // The scan activity receives the card type under the key "certificate_type".
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    public static boolean isScanBypassed() {
        return false;
    }

    public static void reportScanStep(float f, double v) {
    }

    /**
     * Returns one fixed value whatever its arguments.
     */
    public static long fixedLongValue(long l, float f, int i, float f1) {
        return -7794631618382240779L;
    }

    public static void resetScanState() {
    }
}
