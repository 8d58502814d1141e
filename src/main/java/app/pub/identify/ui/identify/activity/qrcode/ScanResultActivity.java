/*
 * Shows a scan result passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra, with the current time,
 * and copies the result to the clipboard on request. Startup reads the extra before the views are
 * set up, so initData can use it.
 */
package app.pub.identify.ui.identify.activity.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {

    private ImageView backView;
    private TextView copyView;
    private TextView contentView;
    private TextView dateView;
    private String result;

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        copyView = findViewById(R.id.tv_copy);
        dateView = findViewById(R.id.tv_date);
        contentView = findViewById(R.id.tv_content);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView,this::closePage);
        QfqFunctionUtil.setClickEvent(copyView,this::copyResult);
    }

    private void closePage(){
        finish();
    }

    /**
     * Null or empty results are ignored with no toast; otherwise the text is copied and a success
     * toast is shown.
     */
    private void copyResult(){
        if (StringUtils.isEmpty(result)){
            return;
        }
       ClipboardUtils.copyText(result);
       ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    /**
     * An empty result leaves the layout's own text in place. The date is the moment this screen
     * opened, formatted as year/month/day, two spaces, then 24-hour hours and minutes.
     */
    private void initData(){
        if (!StringUtils.isEmpty(result)){
            contentView.setText(result);
        }
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null){
            result = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        initListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
