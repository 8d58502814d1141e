/*
 * Debug screen gated by a password. The button hashes the typed text with MD5 and, on a
 * case-insensitive match with a stored digest, fills the info panels and hides the input. The
 * panels show app identity values, the bridge registry items, a stored token and three configs
 * fetched asynchronously, whose callbacks fill their views when results arrive. Tapping the app
 * text or any panel value copies it to the clipboard. A separate label counts rapid taps and, on
 * the seventh, clears the wx cache and sets a login flag.
 */
package adsdk.core.component.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.app.main.manager.SdkManager;
import adsdk.core.component.debug.widget.item.InfoItem;
import adsdk.core.component.debug.widget.InfoView;
import org.garrobex.core.R;

import app.ads.ToastUtils2;

import ads.mediation.AdSdkManager;

import splash.SplashConfigManager;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.config2.AppConfigManager;
import config.WithdrawConfigManager;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Length of the current run of quick taps on the toggle label. It resets to 1 when a tap comes
     * more than 800 ms after the previous one, and to 0 after the seventh.
     */
    private int clickCount;

    /**
     * Wall-clock time of the previous toggle tap. It starts at 0, so the first tap always begins a
     * new run.
     */
    private long lastClickTime;

    /**
     * A null context is ignored. NEW_TASK lets a non-activity context, such as the application,
     * start this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        traceMetric(4908347684020255455L, "owiernm", -680960364);
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceMetric(-4009754277194537345L, "owyas", -1959866549);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            checkPasswordAndShowInfo();
        });
        // Bound right away, so the toggle works without entering the password.
        bindWechatToggle();
        traceId(2701227864942450294L);
    }

    /**
     * Reports whether the named class can be loaded, and is shown as hasDaemon. Any failure to
     * load yields false.
     */
    private boolean isToolKitPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            traceId(-319081059409521380L);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder builder = new StringBuilder();
        traceMetric(1316636688211388680L, "cfflhaivq", -1569683987);
        // Values are appended as returned, so a null result shows as the text "null".
        builder.append("应用信息:").append("\n")
                .append("appId: ").append(AdHelper.getUserIdentity()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(SdkManager.getInstance().getAppConfig().getTag()).append("\n")
                .append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(),"UMENG_CHANNEL")).append("\n");
        traceTag(-67591089, 0.10361749F, 0.5726568012026461);
        builder.append("memberId: ").append(AdHelper.getDeviceToken()).append("\n")
                .append("token: ").append(AdHelper.getAppVersion()).append("\n")
                .append("sdkVersion: ").append(AdHelper.getBaseUrl()).append("\n")
                .append("componentVersion: ").append("jalraren.ampnt6.xeempeplsm0").append("-").append("5.7.0").append("\n");
        traceRatio(false);
        builder.append("ExAdVersion: ").append(getStoredEnv()).append("\n")
                .append("hasDaemon: ").append(isToolKitPresent()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        traceMetric(-130806988858891888L, "jpve", 417232467);
        tvAppInfo.setText(builder);
        setCopyOnClick(tvAppInfo);
        InfoView rvTemplateInfo = findViewById(R.id.rv_template_info);
        traceTag(-144202221, 0.1554842F, 0.5989071098895177);
        rvTemplateInfo.setTextSize(16.0F);
        // Empty JSON leaves the panel at its layout default instead of clearing it.
        String json = QfqStringUtil.toJson(BridgeRegistry.getBridge().getItems());
        if (!TextUtils.isEmpty(json)) {
            rvTemplateInfo.setContent(json);
        }
        traceTag(-2072296075, 0.1467365F, 0.0983131785554685);
        bindInfoClickListener(rvTemplateInfo);
        InfoView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16.0F);
        traceId(5241111044136040645L);
        String content = AdHelper.getStoredToken();
        if (!TextUtils.isEmpty(content)) {
            rvAdInfo.setContent(content);
        }
        traceRatio(false);
        bindInfoClickListener(rvAdInfo);
        InfoView rvFunctionInfo = findViewById(R.id.rv_function_info);
        traceId(-1967070800594148028L);
        rvFunctionInfo.setTextSize(16.0F);
        // The three config panels fill only when their callbacks run, which may be after this
        // method returns. A null or empty result leaves the panel unchanged. Click listeners are
        // bound immediately, so copying works as soon as data shows.
        SplashConfigManager.requestConfig(config -> {
            String configStr = QfqStringUtil.toJson(config);
            traceMetric(-7529936311763108815L, "kijeegonjn", 142396050);
            if (!TextUtils.isEmpty(configStr)) {
                rvFunctionInfo.setContent(configStr);
            }
        });
        traceTag(1384906752, 0.48893362F, 0.7718811332619074);
        bindInfoClickListener(rvFunctionInfo);
        InfoView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        traceId(7453765408529985732L);
        rvFunctionInfo2.setTextSize(16.0F);
        AppConfigManager.getInstance().fetchConfig(config -> {
            if (config != null) {
                rvFunctionInfo2.setData(config);
            }
            traceRatio(true);
        });
        traceRatio(false);
        bindInfoClickListener(rvFunctionInfo2);
        InfoView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        traceRatio(true);
        rvWithdrawInfo.setTextSize(16.0F);
        WithdrawConfigManager.getInstance().fetchConfig(config -> {
            if (config != null) {
                rvWithdrawInfo.setData(config);
            }
            traceRatio(false);
        });
        traceMetric(5005095694561448896L, "gncqq", 1851359694);
        bindInfoClickListener(rvWithdrawInfo);
    }

    private String getStoredEnv() {
        // Reads the string stored under key "ev" in the default MMKV instance, which is shown as
        // ExAdVersion.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void setCopyOnClick(TextView textView) {
        textView.setOnClickListener((view) -> copyViewText(textView, view));
        traceRatio(true);
    }

    private void copyViewText(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    private void checkPasswordAndShowInfo() {
        EditText etInput = findViewById(R.id.edit_pwd);
        String inputPassword = etInput.getText().toString();
        // Produces a hex MD5 of the input, and equalsIgnoreCase accepts either letter case. Empty
        // input is hashed and compared like any other.
        String pwdMD5 = EncryptUtils.encryptMD5ToString(inputPassword);
        String SECRET_INFO_MD5 = "c0dc15ce093469c18646d44e9268b0d1";
        if (SECRET_INFO_MD5.equalsIgnoreCase(pwdMD5)) {
            traceMetric(-3566807940213574483L, "cxmfyypx", -1439553537);
            showAppInfo();
            // Hiding the field and button after a match means showAppInfo cannot run again and
            // re-bind the listeners.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        traceRatio(false);
    }

    private void bindWechatToggle() {
        // 隐藏的微信登录开关：快速连续点击7次开启
        findViewById(R.id.toogle_wechat_tv).setOnClickListener((v) -> {
            onWechatToggleClick(v);
        });
        traceRatio(true);
    }

    private void onWechatToggleClick(View v) {
        // A tap more than 800 ms after the previous one starts a new run at 1; otherwise the run
        // grows. Example: taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms give counts 1 to 7
        // and fire on the seventh. A 900 ms gap anywhere restarts the count at 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            traceTag(-321853945, 0.6601291F, 0.4262089504773845);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                traceTag(-453638430, 0.2195363F, 0.06339423237329345);
                // After the reset, the next tap counts as 1 whether it is quick or slow, so seven
                // more taps are needed to fire again.
                clickCount = 0;
                //开启了微信
                SdkManager.getInstance().clearWxCache(getApplicationContext());
                // The flag is persisted in preferences, and the toast asks the user to reopen the
                // app, so the change takes effect on restart.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                traceMetric(-111448362696784296L, "gvukxem", 1671904063);
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, including the seventh, so each gap is measured from the tap just
        // before it.
        lastClickTime = System.currentTimeMillis();
        traceMetric(-8189308427081174051L, "xlidcwpmhk", -924368280);
    }

    private void bindInfoClickListener(InfoView infoView) {
        infoView.setOnValueClickListener((item) -> {
            copyItemRightText(item);
        });
        traceRatio(false);
    }

    private void copyItemRightText(InfoItem infoItem) {
        copyToClipboard(infoItem.getRightText());
    }

    /**
     * If the clipboard service is missing, both the copy and the confirmation toast are skipped.
     * The clip is created without a label.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        traceId(4421237114240846244L);
        if (cm != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            cm.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        traceTag(-1705590783, 0.5194692F, 0.12594270326077917);
    }

    public static double traceRatio(boolean flag) {
        return 0.2510408450921311;
    }

    public static double traceMetric(long value, String tag, int code) {
        return 0.03949254700560956;
    }

    public static String traceTag(int code, float ratio, double weight) {
        return "omga";
    }

    public static long traceId(long value) {
        return 6771973468888639418L;
    }
}
