/*
 * Shows a privacy-consent screen and reports the user's choice to the launching activity as an
 * activity result. Callers use ensurePrivacyAccepted, which returns true once consent is stored
 * and otherwise starts this screen for result under REQUEST_CODE, or start, which opens it
 * directly in the refusal view. Agreeing goes through finishWithResult with RESULT_OK, which
 * stores the consent flag in preferences and notifies QfqBaseInitializer before finishing. Exiting
 * from the refusal view returns RESULT_CANCELED. The mustAgree setting, read once in onCreate,
 * decides whether a checkbox must be ticked before agreeing counts.
 */
package ixbetia.mngveehp2.naxdbsstr1.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

import com.host.app.R;
import com.host.app.session.UserSession;

import app.util2.ActivityHelper;
import app.util2.StatusBarHelper;
import app.util2.WebPageLauncher;
import app.util2.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Preferences key for the stored consent flag, set true by finishWithResult on RESULT_OK and
     * set false by resetPrivacyShown.
     */
    private static final String PRIVACY_SHOWN_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Boolean intent extra, set only by start, that makes onCreate skip the main text and open the
     * refusal view.
     */
    private static final String DISAGREE_EXTRA_KEY = "SHOW_DISAGREE";
    /**
     * Request code passed by both launchers, so callers match it in onActivityResult.
     */
    public static final int REQUEST_CODE = 0x46;

    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    /**
     * Copied from the session prefs in onCreate; when true, both agree buttons need their checkbox
     * ticked and the checkboxes are shown.
     */
    private boolean mustAgree;

    /**
     * Shared link styling for the clickable spans, blue text without underline; each anonymous
     * subclass supplies only the click action.
     */
    private abstract static class LinkSpan extends ClickableSpan {
        // 超链接样式，无下划线
        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(Color.rgb(99, 169, 248));
            paint.setUnderlineText(false);
        }
    }

    /**
     * Clearing the flag makes the next ensurePrivacyAccepted call launch this screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, PRIVACY_SHOWN_KEY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        ImageView headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        mustAgree = UserSession.getInstance().getPrefs().isMustAgree();

        Intent i = getIntent();
        // With the extra set, the refusal view replaces the main content, and the return skips
        // building the main text and wiring the first pair of buttons.
        if (i != null && i.getBooleanExtra(DISAGREE_EXTRA_KEY, false)) {
            showDisagreeView();
            return;
        }

        // Each paragraph ends with its own newline, and appendLineBreak then adds a small extra
        // line to space the paragraphs apart.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("本隐私政策将向您说明:\n");
        appendLineBreak(spannableString);
        spannableString.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(spannableString);
        spannableString.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(spannableString);
        spannableString.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(spannableString);
        spannableString.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // 大小
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 粗体
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan linkSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }
        };

        // Offsets count back from the end, so they hold only while the final sentence is
        // unchanged: that sentence is 46 characters, so length-38 to length-32 is its characters 8
        // to 13, the six characters of 《隐私政策》.
        spannableString.setSpan(linkSpan, spannableString.length() - 38, spannableString.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan linkSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                enterMainApp();
            }
        };
        // Likewise length-31 to length-23 is characters 15 to 22 of the final sentence, the eight
        // characters of 《用户服务协议》.
        spannableString.setSpan(linkSpan2, spannableString.length() - 31, spannableString.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 大小
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it the links would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveSpannable = new SpannableStringBuilder("同意并继续");
        positiveSpannable.setSpan(new AbsoluteSizeSpan(18, true), 0, "同意并继续".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveSpannable);

        SpannableStringBuilder negativeSpannable = new SpannableStringBuilder("拒绝");
        negativeSpannable.setSpan(new AbsoluteSizeSpan(15, true), 0, "拒绝".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeSpannable);

        positiveButton.setOnClickListener(view -> onPositiveClick(view));
        negativeButton.setOnClickListener(view -> onNegativeClick(view));

        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a newline sized at 4dp, giving a short gap rather than a full blank line between
     * paragraphs.
     */
    private void appendLineBreak(SpannableStringBuilder spannableString) {
        final SpannableString ssb = new SpannableString("\n");
        ssb.setSpan(new AbsoluteSizeSpan(4, true), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(ssb);
    }

    /**
     * Records in preferences that a policy link was clicked, then opens the privacy page; the
     * screen stays open.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openPrivacyProtocolPage(this);
    }

    /**
     * Records the same click flag and opens the protocol page; the screen stays open.
     */
    private void enterMainApp() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openProtocol(this);
    }

    /**
     * When mustAgree is set, an unticked box shows a toast and keeps the screen open; otherwise
     * agreeing finishes with RESULT_OK.
     */
    private void onPositiveClick(View view) {
        if (mustAgree) {
            // 需要强制同意
            if (this.privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Refusal depends on the splash config rather than mustAgree: if the config does not require
     * agreement, refusing still finishes with RESULT_OK, which stores consent; otherwise the
     * refusal view is shown.
     */
    private void onNegativeClick(View view) {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }
        showDisagreeView();
    }

    private CheckBox extraCheckBox;

    /**
     * Switches from the first content block to the second and fills in its message, title and
     * buttons; reached from the refuse button or straight from onCreate when launched by start.
     */
    private void showDisagreeView() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务" +
                "\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        LinkSpan linkSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        };

        // In the first sentence offsets 3 to 7 are 隐私政策 and 8 to 12 are 服务条款; index 7 is the
        // enumeration comma between them.
        builder.setSpan(linkSpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan linkSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                enterMainApp();
            }
        };
        builder.setSpan(linkSpan2, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tv = findViewById(R.id.tv_content_2);

        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv = findViewById(R.id.tv_title);
        tv.setText(builder);

        tv = findViewById(R.id.tv_exit_app);
        TextView tv2 = findViewById(R.id.tv_ok);
        CheckBox box2 = findViewById(R.id.cb_privacy2);
        box2.setChecked(false);
        if (this.mustAgree) {
            box2.setVisibility(View.VISIBLE);
        } else {
            box2.setVisibility(View.GONE);
        }
        builder = new SpannableStringBuilder("拒绝，退出APP");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(builder);

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv2.setText(builder);

        tv.setOnClickListener(view -> onExitClick(view));
        // The second checkbox is passed in so onAgreeClick checks that box, not the one in the
        // first view.
        tv2.setOnClickListener(view -> onAgreeClick(box2, view));
    }

    private void onAgreeClick(CheckBox box2, View view) {
        if (mustAgree) {
            // 需要强制同意
            if (box2.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Only this exit path reports RESULT_CANCELED; the stored flag is left unchanged.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Only RESULT_OK persists consent and calls notifyPrivacyConfirm; overridePendingTransition
     * with zeros removes the closing animation.
     */
    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PRIVACY_SHOWN_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        // 设置结果，并进行传送
        this.setResult(result);
        this.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * 已经同意,直接返回true
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        // A null activity returns false without launching anything.
        if (activity == null) {
            return false;
        }
        if (isPrivacyShown(activity.getApplicationContext())) {
            return true;
        }

        // Returns false after launching, so the caller learns the outcome later from
        // onActivityResult with REQUEST_CODE.
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        return false;
    }

    /**
     * Reads the flag written by finishWithResult and cleared by resetPrivacyShown.
     */
    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PRIVACY_SHOWN_KEY);
    }

    /**
     * Opens the refusal view whatever the stored flag says; the result arrives under the same
     * REQUEST_CODE.
     */
    public static void start(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DISAGREE_EXTRA_KEY, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /*
     * 当点击返回键的时候，直接返回。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means only the on-screen buttons can close this screen and set a
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
