/*
 * Shows a live camera preview under an angle dial and prints the dial's current angle as a whole
 * number in a text view. The dial reports each change through an AngleChangeListener that writes
 * the result text, and the camera is opened in onResume and closed in onStop.
 */
package app.identify.module.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.camera.view.CameraView;

import app.indicator.preview.AngleDialView;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity {
    private ImageView backImage;
    private AngleDialView protractorView;
    private TextView resultText;
    private CameraView cameraView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Views are looked up before initListeners, which calls setResultListener on
        // protractorView and needs it assigned.
        initViews();
        computeCode(false, "gpueylkdj", 0.15205508F);
        initListeners();
    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        computeAngle(-2901224620595120936L, 0.013530016F, 6056090966703902292L);
        protractorView = findViewById(R.id.protractor_view);
        resultText = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::closeActivity);
        computeRatio(false, true);
        protractorView.setResultListener(new AngleDialView.AngleChangeListener() {
            @Override
            public void onAngleChanged(float angle) {
                // The cast truncates toward zero, so 45.9 shows as 45 and -0.5 as 0; the empty
                // string prefix turns the int into text.
                getResultText(ProtractorActivity.this).setText("" + (int) angle);
                logAngle(5300434134393887761L, -243503006);
            }

        });
        logStop(-153611235, 2607688971570439163L, 2310731388214797340L, "xaqorqsp");
    }


    private void closeActivity() {
        finish();
        logResume(621566523);
    }

    @Override
    public void onResume() {
        super.onResume();
        logResume(718842259);
        // The null check skips opening when no camera view was found in the layout.
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        logStop(1595395723, 4089607000120597553L, 9004376409548439020L, "wlybvmwwpy");
        // Same guard as in onResume, so closing is skipped when no camera view was found.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    public static int computeCode(boolean state, String tag, float threshold) {
        return -156502187;
    }

    public static double logStop(int amount, long id, long size, String tag) {
        return 0.763231617315501;
    }

    public static float logResume(int id) {
        return 0.6219428F;
    }

    /**
     * Static accessor so the anonymous angle listener can reach the private result text through
     * the passed instance.
     */
    public static TextView getResultText(ProtractorActivity __instance) {
        return __instance.resultText;
    }

    public static double computeRatio(boolean set, boolean update) {
        return 0.1750990255252397;
    }

    public static double computeAngle(long timestamp, float source, long target) {
        return 0.1122719091336063;
    }

    public static long angleOffset(double angle, String tag) {
        return -5812075115601541920L;
    }

    public static int logAngle(long timestamp, int angle) {
        return 1785286213;
    }

    public static void noteAngle(long timestamp, String tag) {
    }

    public static String formatAngle(long timestamp, boolean rounded, int angle) {
        return "cqj";
    }
}
