/*
 * Asks the user to watch a rewarded ad before copying (mode 1) or saving (mode 2), with the mode
 * and identify category read from the intent. On start it binds views, wires the close and save
 * buttons, sets the tip text for the mode and reports "winShow". The first save tap reports
 * "btnClick" and requests a reward ad for scene "save_copy_reward" through ServiceManager's ad
 * API, with an AdRewardListener bound to this activity. handleResult finishes with result code 102
 * for copy or 101 for save. Statistics events are sent only when both the category name and the
 * function name are non-empty.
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

import app.reward.AdRequestBuilder;

import reward.AdRewardListener;


import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveCopyDialogActivity extends BaseActivity {
    //保存广告
    private LinearLayout saveButton;
    //关闭按钮
    private ImageView closeButton;
    //保存类型
    private int saveOrCopyMode;
    //内容
    private TextView contentText;
    //识别类别
    private int identifyType;
    /**
     * Here the guard comes before the report, so only the first tap is counted and only one reward
     * request is made.
     */
    private boolean clicked = false;
    

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Missing extras leave mode and category at -1, so no tip text is set and getFunctionName
        // returns null, which suppresses every statistics event.
        if (getIntent() != null) {
            //保存类型
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            //识别类别
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        bindViews();
        bindClickEvents();
        init();
        reportWinShow();
    }

    private void init() {
        if (saveOrCopyMode == 1) {
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void bindViews() {
        //保存广告
        saveButton = findViewById(R.id.ll_save);
        //关闭按钮
        closeButton = findViewById(R.id.iv_close);
        //内容
        contentText = findViewById(R.id.tv_content);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onRewardClicked());
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }


    /**
     * 保存或复制广告点击
     */
    private void onRewardClicked() {
        if (clicked) {
            return;
        }
        //保存或复制按钮点击
        reportClick();
        // Set before the request, so if getAdApi returns null nothing is requested and later taps
        // do nothing.
        clicked = true;
        //发起激励诱导广告请求
        submitReward("save_copy_reward");
    }


    private void submitReward(String qfqSceneStr) {
        // An empty scene string sends no request.
        if (StringUtils.isEmpty(qfqSceneStr)) {
            return;
        }
        if (ServiceManager.getAdApi() != null) {
            //激励请求构建类
            AdRequestBuilder builder = new AdRequestBuilder(this);
            //广告场景id
            builder.setScene(qfqSceneStr);
            //激励监听
            AdRewardListener listener = new AdRewardListener(SaveCopyDialogActivity.this);
            //添加激励
            ServiceManager.getAdApi().requestReward(builder, listener);
        }
    }

    /**
     * 关闭当前窗口
     */
    private void onCloseClicked() {
        //窗口关闭
        reportWinClose();
        // No result code is set on this path, so the caller receives Android's default
        // RESULT_CANCELED.
        finish();
    }

    /**
     * 功能名称
     */
    private String getFunctionName() {
        // Stays null for any mode other than 1 or 2.
        String functionName = null;
        if (saveOrCopyMode == 1) {
            functionName = getResources().getString(R.string.pub_identify_copy);
        } else if (saveOrCopyMode == 2) {
            functionName = getResources().getString(R.string.pub_identify_save);
        }
        return functionName;
    }


    /**
     * 窗口展示埋点上报
     */
    private void reportWinShow() {
        String category = AdScanManager.getInstance().getCategoryName(this, identifyType);
        String functionName = getFunctionName();
        if (!StringUtils.isEmpty(category) && !StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", category)
                    .params("user_function_type", functionName)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    /**
     * 窗口关闭埋点上报
     */
    private void reportWinClose() {
        String category = AdScanManager.getInstance().getCategoryName(this, identifyType);
        String functionName = getFunctionName();
        if (!StringUtils.isEmpty(category) && !StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", category)
                    .params("user_function_type", functionName)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    //保存或复制按钮点击
    private void reportClick() {
        String category = AdScanManager.getInstance().getCategoryName(this, identifyType);
        String functionName = getFunctionName();
        if (!StringUtils.isEmpty(category) && !StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", category)
                    .params("user_function_type", functionName)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }


    public void handleResult(boolean success, String msg) {
        // success and msg are ignored; the mode's result code is set whatever the outcome.
        finishWithResult();
    }

    private void finishWithResult() {
        if (saveOrCopyMode == 1) {
            // Copy returns 102 and save returns 101; any other mode finishes without setting a
            // result.
            setResult(102);
        } else if (saveOrCopyMode == 2) {
            setResult(101);
        }
        finish();
    }

    @Override
    public int getExtraResId() {
        return 0;
    }
}
