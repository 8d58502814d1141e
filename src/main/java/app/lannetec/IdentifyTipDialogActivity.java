/*
 * Shows a tip dialog for one identify category passed in the intent, and finishes at once when no
 * category is given. On start it reports a "winShow" statistics event, binds the views, wires the
 * close and operation clicks, then fills the icon and text for the category. Tapping the operation
 * area reports a click and, on the first tap only, asks AdScanManager to load an ad for the
 * category with an EventReporter tied to this activity. handleResult then hands off to the QR
 * result page or to identification and closes the dialog. Every statistics event is sent only when
 * the category name is non-empty.
 */
package app.lannetec;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obmeren.base.module.activity.BaseActivity;
import com.obmeren.identify.R;

import com.blankj.utilcode.util.StringUtils;

import app.identify2.AdScanManager;

import reward.EventReporter;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialogActivity extends BaseActivity {
    //识别类别
    private int identifyType = -1;
    /**
     * Set on the first operation tap and never reset, so later taps are still reported but load no
     * further ads.
     */
    private boolean clicked = false;

    //视图
    //关闭按钮
    private ImageView closeButton;
    //图标
    private ImageView iconView;
    //操作
    private LinearLayout operationLayout;
    private TextView operationText;
    //内容
    private TextView contentText;
    /**
     * Forwarded unchanged to startIdentify; stays null when the intent has no "typeIds" extra.
     */
    private int[] typeIds;



    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // With no intent, identifyType keeps its -1 default and the dialog closes below.
        if (getIntent() != null) {
            //识别类别
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        //未传入识别类别，关闭窗口
        if (identifyType == -1) {
            finish();
            // The return is needed because finish() does not stop onInit, and the view fields
            // would otherwise be bound and used on a closing activity.
            return;
        }
        // Runs before the views are bound, which works because it reads only identifyType.
        reportWinShow();
        bindViews();
        bindClickEvents();
        // Must come after bindViews, since it writes to iconView, contentText and operationText.
        init();
    }

    private void init() {
        // Categories 1 to 7 each set an icon and tip text; any other value leaves the layout's
        // defaults. Only category 7 also replaces the operation label.
        switch (identifyType) {
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 1:
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
        }
    }

    private void bindViews() {
        //操作
        operationLayout = findViewById(R.id.ll_operation);

        //内容
        contentText = findViewById(R.id.tv_content);

        //关闭按钮
        closeButton = findViewById(R.id.iv_close);

        //图标
        iconView = findViewById(R.id.iv_icon);

        //操作
        operationText = findViewById(R.id.tv_operation);
    }

    private void bindClickEvents() {
        // The close handler finishes the dialog inside reportWinClose, after the event is sent.
        QfqFunctionUtil.setClickEvent(closeButton, () -> reportWinClose());
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClicked());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    /**
     * 操作菜单点击
     */
    private void onOperationClicked() {
        // Reporting comes before the guard, so every tap is counted, e.g. three taps send three
        // "btnClick" events but start one ad load.
        reportBtnClick();
        if (clicked) {
            return;
        }
        clicked = true;
        AdScanManager.getInstance().loadAd(identifyType, this, new EventReporter(this));
    }

    /**
     * 窗口展示埋点上报
     */
    private void reportWinShow() {
        // An empty category name means no event is sent, but the dialog continues as normal.
        String category = AdScanManager.getInstance().getCategoryName(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "winShow").send();
        }
    }

    //按钮点击
    private void reportBtnClick() {
        String category = AdScanManager.getInstance().getCategoryName(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "btnClick").send();
        }
    }

    //窗口关闭
    private void reportWinClose() {
        String category = AdScanManager.getInstance().getCategoryName(this, identifyType);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "winClose").send();
        }

        finish();
    }

    /**
     * success and msg are ignored; the same hand-off happens whatever outcome is passed in.
     */
    public void handleResult(boolean success, String msg) {
        finishDialog(success, msg);
    }

    private void finishDialog(boolean success, String msg) {
        // 1: 二维码识别
        if (identifyType == 1) {
            // Category 1 opens the result page on the activity held by AdScanManager rather than
            // on this dialog.
            AdScanManager.getInstance().openResultPage(AdScanManager.getInstance().getActivity(), false);
        } else {
            // Every other category starts identification from this dialog, passing typeIds
            // through.
            AdScanManager.getInstance().startIdentify(IdentifyTipDialogActivity.this, identifyType, typeIds);
        }
        // Closes the dialog after the hand-off so it does not stay above the next screen.
        finish();
    }

    @Override
    public int getExtraResId() {
        return 0;
    }
}
