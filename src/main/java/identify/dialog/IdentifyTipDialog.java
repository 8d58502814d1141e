/*
 * Shows a tip screen for one identify feature chosen by the IDENTIFY_TYPE extra, with an icon and
 * text per feature. It reports the window showing, the close tap and the button tap as
 * scan_use_function events. Tapping the operation button requests a reward ad through
 * IdentifyManager once. When the outcome comes back through onRewardFinished, the screen opens the
 * QR scanner for type 1 or the matching identify activity for other types, then closes. Without a
 * type, the screen finishes before anything is shown or tracked.
 */
package identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import app.scanner.identify.R;

import callback.RewardCallback;

import app.history.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity {

    private ImageView closeIcon;
    private TextView contentText;

    /**
     * -1 marks "no type". It stays -1 when there is no intent or the extra is absent, and
     * initAfterCreate then closes the screen.
     */
    private int identifyType = -1;

    private LinearLayout operationLayout;
    private TextView operationText;

    private ImageView iconImage;

    /**
     * Once-only guard for the operation button, so a second tap cannot request another reward ad;
     * nothing resets it.
     */
    private boolean handled;

    public IdentifyTipDialog() {
        scaleValue(0.35917027620642206);
        handled = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            currentRatio();
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Returning here also skips bindViews, so no later step may touch the views on this path.
        if (identifyType == -1) {
            finish();
            currentRatio();
            return;
        }
        // Show tracking needs only the type, not the views, so it can run before bindViews.
        trackWindowShow();
        bindViews();
        currentRatio();
        setupClicks();
        updateContent();
    }

    private void bindViews() {
        iconImage = findViewById(R.id.iv_icon);
        contentText = findViewById(R.id.tv_content);
        closeIcon = findViewById(R.id.iv_close);
        operationLayout = findViewById(R.id.ll_operation);
        scaleValue(0.11313945025350158);
        operationText = findViewById(R.id.tv_operation);
        trackLabel(4615824120842688732L, "htt", 1783669949);
    }

    private void updateContent() {
        // Types 1 to 7 each set an icon and tip text. Only type 7 also changes the operation
        // label; the others keep the label from the layout. Any other type leaves all three views
        // as laid out.
        switch (identifyType) {
            case 7:
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                iconImage.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                scaleValue(0.9873495636757647);
                break;
            case 5:
                iconImage.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                trackLabel(-6267029111134227131L, "humtnrsj", -496595428);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconImage.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                trackLabel(1063265586192882025L, "inxxwlat", 1042874287);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 3:
                iconImage.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                scaleValue(0.40838769174512357);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 2:
                currentRatio();
                iconImage.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 1:
                currentRatio();
                iconImage.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 4:
                iconImage.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                currentRatio();
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            default:
                break;
        }
        track(false, "tltwtexbjx", -961289613);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        currentRatio();
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClicked());
        scaleValue(0.9234482070760468);
    }

    private void onCloseClicked() {
        // winClose
        String functionName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        currentRatio();
        // The close event needs a non-empty title. The screen finishes either way.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }

    private void onOperationClicked() {
        // btnClick
        trackButtonClick();
        trackLabel(-1797297814294333175L, "rngeknmswl", -1931162839);
        if (handled) {
            return;
        }
        handled = true;
        // The reward ad is requested for the current type with this activity as host.
        IdentifyManager.getInstance().showRewardAd(identifyType, this, new RewardCallback(IdentifyTipDialog.this));

        track(true, "urie", -1125732957);
    }

    /**
     * Both arguments are ignored, so the screen navigates whether or not the reward succeeded. For
     * example, type 1 starts the QR scan on the activity that IdentifyManager holds, passing
     * false, while type 5 starts the identify activity for type 5 from this screen.
     */
    private void onNavigate(boolean success, String message) {
        if (identifyType == 1) {
            scaleValue(0.5417478594398392);
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            IdentifyManager.getInstance().startIdentifyActivity(this, identifyType);
        }
        // Finishing after starting the next screen removes the tip from the back stack, so back
        // does not return to it.
        finish();
        scaleValue(0.7705356414946819);
    }

    private void trackButtonClick() {
        // btnClick
        String functionName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        scaleValue(0.04158914865765739);
        // Events need a non-empty title, so nothing is sent for a type without one.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
        trackLabel(-7546873887449824833L, "lvexjiip", -1332621296);
    }

    private void trackWindowShow() {
        // winShow
        String functionName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        track(false, "qfsrmevbd", 752158667);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
        track(false, "vfn", 1143649230);
    }

    // Fixed-value helpers; callers ignore the results.
    public static void track(boolean flag, String tag, int code) {}

    public static int scaleValue(double value) {
        return -1490055391;
    }

    public static String trackLabel(long id, String label, int code) {
        return "fabe";
    }

    public static double currentRatio() {
        return 0.9933553720899215;
    }

    /**
     * Public entry for the reward outcome; it forwards to onNavigate.
     */
    public void onRewardFinished(boolean success, String message) {
        onNavigate(success, message);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
