/*
 * Shows a privacy consent screen and remembers acceptance in preferences. ensurePrivacyAccepted
 * checks the stored flag and, when it is unset, starts this activity for a result with
 * REQUEST_CODE; startDisagreeScreen starts it with an extra that skips straight to the second,
 * disagree panel. onCreate builds the consent text with tappable links that open the policy or
 * agreement pages. Accepting (with the checkbox ticked when the splash config requires agreement)
 * stores the flag, notifies QfqBaseInitializer and finishes with RESULT_OK. The exit button
 * finishes with RESULT_CANCELED, and the back key is swallowed so the buttons are the only way
 * out.
 */
package app.sdk.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import com.app.main.manager.SdkManager;

import app.ads.ActivityUtils2;
import app.util2.WebPageLauncher;
import app.util2.StatusBarHelper;
import app.ads.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Shared by both launchers, so a caller's onActivityResult cannot tell which panel was shown
     * from the code alone.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Intent extra; when true, onCreate shows the disagree panel and never builds the main panel.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Preference key of the accepted flag; only finishWithResult(RESULT_OK) sets it and only
     * resetPrivacyShown clears it.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    private ImageView headerImage;
    private TextView titleView, contentView;

    private TextView positiveButton, negativeButton;

    private CheckBox privacyCheckBox, privacyCheckBox2;
    /**
     * When true, each agree button finishes only if its own panel's checkbox is ticked.
     */
    private boolean mustAgreeProtocol;

    /**
     * Clears the accepted flag, so the next ensurePrivacyAccepted call launches the screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Returns true at once when already accepted. Otherwise it launches this screen and returns
     * false, so the caller must wait for onActivityResult with REQUEST_CODE; a null activity
     * returns false and launches nothing.
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        if (null == activity) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtils2.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout inflation.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);

        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);

        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);

        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        // Read before the disagree branch because showDisagreeContent also relies on this field.
        mustAgreeProtocol = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            // Returning here leaves the main panel's text and button listeners unset.
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:");
        builder.append("\n");
        // Each paragraph ends with a normal newline followed by a 4sp newline as spacing.
        appendSmallLineBreak(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；");
        builder.append("\n");
        appendSmallLineBreak(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；");
        builder.append("\n");
        appendSmallLineBreak(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。");
        builder.append("\n");
        appendSmallLineBreak(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The first 12 characters are the heading line
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.triggerAcceptPolicy(PrivacyActivity.this);
            }
        };
        // Offsets counted from the end select 《隐私政策》 in the last line
        builder.setSpan(privacySpan, builder.length() - 38, builder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan serviceSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.triggerServiceAgreement(PrivacyActivity.this);
            }
        };

        // Offsets counted from the end select 《用户服务协议》 in the last line
        builder.setSpan(serviceSpan, builder.length() - 31, builder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans in the text would not receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(builder);
        builder = new SpannableStringBuilder("拒绝");
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(builder);

        positiveButton.setOnClickListener(this::onPositiveClicked);
        negativeButton.setOnClickListener(this::onNegativeClicked);

        // The checkbox is shown only when agreement is mandatory, and it starts unchecked.
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    // Small-sized line break used as spacing between paragraphs
    private void appendSmallLineBreak(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With mandatory agreement and an unticked box, a toast is shown and the screen stays open.
     */
    private void onPositiveClicked(View v) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Refusing does not cancel by itself; see checkMustAgree.
     */
    private void onNegativeClicked(View v) {
        checkMustAgree();
    }

    /**
     * Records that a link was opened, then opens the policy page while this screen stays
     * underneath.
     */
    private void triggerAcceptPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openPrivacyProtocolPage(this);
    }

    /**
     * Only RESULT_OK stores the flag and notifies the initializer. A cancel leaves the flag unset,
     * so ensurePrivacyAccepted will show the screen again.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish so the closing transition has no animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Reads the config again rather than the cached field. If agreement is optional, refusing on
     * the main panel counts as accepting; otherwise it swaps to the disagree panel.
     */
    private void checkMustAgree() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            showDisagreeContent();
        }
    }

    /**
     * Launches with the same REQUEST_CODE and fade animations as ensurePrivacyAccepted, but goes
     * straight to the disagree panel.
     */
    public static void startDisagreeScreen(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityUtils2.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Swaps panels by visibility within the same layout instead of starting a new activity.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务");
        builder.append("\n");
        builder.append("\n");
        builder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.triggerAcceptPolicy(PrivacyActivity.this);
            }
        };
        // Indices in the first line: 需同意 is 0 to 2, so 隐私政策 is 3 to 7, 、 is 7, and 服务条款 is 8 to
        // 12.
        builder.setSpan(privacySpan, 3, 3 + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan serviceSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.triggerServiceAgreement(PrivacyActivity.this);
            }
        };

        builder.setSpan(serviceSpan, 8, 8 + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView content2 = findViewById(R.id.tv_content_2);

        content2.setText(builder);
        content2.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_title)).setText(builder);
        TextView exitApp = findViewById(R.id.tv_exit_app);
        TextView ok = findViewById(R.id.tv_ok);
        // This checkbox is separate from the main panel's and is reset to unchecked each time the
        // panel is shown.
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        checkBox.setChecked(false);
        if (mustAgreeProtocol) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        builder = new SpannableStringBuilder("拒绝，退出APP");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitApp.setText(builder);

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ok.setText(builder);

        exitApp.setOnClickListener(this::onExitClicked);
        // The lambda passes this panel's checkbox, so the agree check uses the box the user can
        // see.
        ok.setOnClickListener(v -> onAgreeClicked(checkBox, v));
    }

    /**
     * Leaving here only reports RESULT_CANCELED; closing the app is up to the caller.
     */
    private void onExitClicked(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    private void onAgreeClicked(CheckBox checkBox, View v) {
        if (mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Sets the same clickedPrivacyPolicy key as the policy link, so the stored value cannot show
     * which page was opened.
     */
    private void triggerServiceAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openProtocol(this);
    }

    /**
     * Static bridges that the anonymous LinkSpans call to reach the private handlers.
     */
    public static void triggerAcceptPolicy(PrivacyActivity activity) {
        activity.triggerAcceptPolicy();
    }

    public static void triggerServiceAgreement(PrivacyActivity activity) {
        activity.triggerServiceAgreement();
    }

    /**
     * Link styling shared by all four links: blue text with no underline; each subclass supplies
     * its own onClick.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }

        /**
         * Both helpers return fixed values.
         */
        public static int codeValue() {
            return -435135901;
        }

        public static boolean flagValue() {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the result can only come from the buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // No-op marker
    public static boolean checkpoint(long value) { return false; }
}
