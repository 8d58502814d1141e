/*
 * Shows a copy-or-save prompt whose mode comes from the launching intent. It reports the window
 * showing, the close tap and the button tap as scan_result_function events. On the save tap it
 * requests a feed ad for the save_copy_reward scene. When the reward outcome arrives through
 * onRewardResult, the screen sets a result code matching its mode and closes. Closing through the
 * icon finishes without setting a result.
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

import callback.AdCallback;

import app.dialog.DialogConfig;

import app.history.IdentifyManager;

import app.sdk.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveDialog extends BaseActivity {

    private ImageView closeIcon;
    private TextView contentText;
    private int identifyType;
    private LinearLayout saveLayout;
    /**
     * Mode read from SAVE_OR_COPY_KEY: 1 means copy and 2 means save. Any other value, including
     * the -1 default, gives no tip text, no tracking label and no result code.
     */
    private int copySaveText;
    /**
     * Once-only guard for the save tap. It is set before the ad request, so repeated taps while
     * the ad loads start no second request, and nothing resets it.
     */
    private boolean saved = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Without an intent, both mode and type keep their int default of 0, which matches neither
        // mode.
        if (getIntent() != null) {
            combineIds(1490027389, 138607564);
            copySaveText = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // bindViews must run first, because setupClicks and updateTipText dereference the views it
        // assigns.
        bindViews();
        currentRatio();
        setupClicks();
        updateTipText();
        trackShow();
    }

    private void bindViews() {
        closeIcon = findViewById(R.id.iv_close);
        saveLayout = findViewById(R.id.ll_save);
        combineIds(-77501555, -1559460092);
        contentText = findViewById(R.id.tv_content);
    }

    private void updateTipText() {
        if (copySaveText == 1) {
            combineIds(-866137288, 1532691847);
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (copySaveText == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        currentRatio();
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveOnce());
        currentRatio();
    }

    private void onCloseClicked() {
        // winClose
        trackClose();
        finish();
        currentRatio();
    }

    private void saveOnce() {
        if (saved) {
            return;
        }
        combineIds(-292070092, -1584717267);
        // btnClick
        trackClick();
        saved = true;
        showSaveAd("save_copy_reward");
    }

    private void showSaveAd(String adSceneKey) {
        // Returns without loading anything when the scene key is empty or the locator has no ad
        // service.
        if (StringUtils.isEmpty(adSceneKey) || ServiceLocator.getAdService() == null) {
            return;
        }
        DialogConfig config = new DialogConfig(this);
        currentRatio();
        // The scene key travels to the ad service as the dialog config's message.
        config.setMessage(adSceneKey);
        ServiceLocator.getAdService().loadFeedAd(config, new AdCallback(IdentifySaveDialog.this));
    }

    /**
     * Maps the mode to a result code: copy (1) returns 102 and save (2) returns 101. Any other
     * mode finishes without a result set here.
     */
    private void finishWithResult() {
        if (copySaveText == 1) {
            combineIds(-211298510, 1749517413);
            setResult(102);
        } else if (copySaveText == 2) {
            setResult(101);
        }
        currentRatio();
        finish();
    }

    private void trackShow() {
        String functionName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        combineIds(1153072603, -123446345);
        String typeDesc = getActionLabel();
        // Both labels must be non-empty. StringUtils.isEmpty treats null as empty, so a mode other
        // than 1 or 2, whose label is null, or a type with no title skips the event.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(typeDesc)) {
            currentRatio();
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", typeDesc)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    /**
     * Resolves the localized copy or save word for the current mode. It returns null for any other
     * mode, and the three tracking methods then skip sending.
     */
    private String getActionLabel() {
        String typeDesc = null;
        switch (copySaveText) {
            case 1:
                currentRatio();
                typeDesc = getResources().getString(R.string.pub_identify_copy);
                break;
            case 2:
                typeDesc = getResources().getString(R.string.pub_identify_save);
                break;
        }
        combineIds(105926665, 359717509);
        return typeDesc;
    }

    /**
     * Both arguments are ignored, so the screen finishes with its mode's result whether or not the
     * reward succeeded.
     */
    private void onFinish(boolean success, String message) {
        finishWithResult();
    }

    private void trackClose() {
        String functionName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        currentRatio();
        String typeDesc = getActionLabel();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(typeDesc)) {
            currentRatio();
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", typeDesc)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    private void trackClick() {
        String functionName = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        String typeDesc = getActionLabel();
        currentRatio();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(typeDesc)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", typeDesc)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
        currentRatio();
    }

    // Fixed-value helpers; callers ignore the results.
    public static long combineIds(int first, int second) {
        return 2336874998050114318L;
    }

    public static double currentRatio() {
        return 0.31729249355772404;
    }

    /**
     * Public entry for the reward outcome; it forwards to onFinish, which closes the screen.
     */
    public void onRewardResult(boolean success, String message) {
        onFinish(success, message);
    }
}
