/*
 * Shows a full-screen notice page with a tips line, an info line, an optional banner ad and an
 * optional feedback link, and reports an analytics event each time it opens. Callers use the
 * static start methods, which pack a feedback flag, tips text, a type code, a stored device token
 * and an ad flag into the intent. onCreate reads those extras back into the fields. While an
 * instance is alive it listens to every activity created in the application and reopens itself
 * with type 7. finish() either just closes the page or, when feedback is enabled, starts a new
 * task and ends every process it can see.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import ad.popup.WebBrowserActivity;
import com.app.sdk.ad.popup.base.OrientationFixActivity;
import ads.config.model.AdSlotConfig;
import com.app.core.R;

import org.json.JSONObject;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import ads.sdk.BannerAdLoader;
import ads.sdk.AdSdk;

import app.ads2.AdHelper;
import app.ads2.SensorsReporter;

import app.util6.DeviceUtils2;
import app.util6.StringConstants;

public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    private boolean showAd = true; //是否展示广告开关，默认是展示
    private String tipsText; //提示文本
    private String extraText; //额外的文本信息
    private int launchType;
    private boolean feedbackEnabled = true; //是不是用户反馈

    /**
     * Type codes 1 to 11 match the startWithCodeN methods one to one, are shown on the info line,
     * and select the analytics label in getTypeText.
     */
    private static final int TYPE_CODE_1 = 1;
    private static final int TYPE_CODE_2 = 2;
    private static final int TYPE_CODE_3 = 3;
    private static final int TYPE_CODE_4 = 4;
    private static final int TYPE_CODE_5 = 5;
    private static final int TYPE_CODE_6 = 6;
    private static final int TYPE_CODE_7 = 7;
    private static final int TYPE_CODE_8 = 8;
    private static final int TYPE_CODE_9 = 9;
    private static final int TYPE_CODE_10 = 10;
    private static final int TYPE_CODE_11 = 11;

    /**
     * This is the only start method that passes true for the feedback flag, so this is the only
     * path whose finish() ends the processes.
     */
    public static void startWithCode1Feedback(Context context) {
        launchWithType(context, true, null, TYPE_CODE_1);
    }

    public static void startWithCode2(Context context) {
        launchWithType(context, false, null, TYPE_CODE_2);
    }

    public static void startWithCode3(Context context) {
        launchWithType(context, false, null, TYPE_CODE_3);
    }

    public static void startWithCode4(Context context) {
        launchWithType(context, false, null, TYPE_CODE_4);
    }

    public static void startWithCode5(Context context) {
        launchWithType(context, false, null, TYPE_CODE_5);
    }

    public static void startWithCode6(Context context) {
        launchWithType(context, false, null, TYPE_CODE_6);
    }

    public static void startWithCode7(Context context) {
        launchWithType(context, false, null, TYPE_CODE_7);
    }

    public static void startWithCode8(Context context) {
        launchWithType(context, false, null, TYPE_CODE_8);
    }

    /**
     * Always passes true for the ad flag; only startWithCode10NoTitle calls buildAndLaunch
     * directly with false.
     */
    private static void launchWithType(Context context, boolean hasFeedback,
            String tips, int type) {
        buildAndLaunch(context, hasFeedback, tips, type, true);
    }

    public static void startWithCode9(Context context) {
        launchWithType(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_CODE_9);
    }

    public static void startWithCode10NoTitle(Context context) {
        buildAndLaunch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_CODE_10, false);
    }

    public static void startWithCode11(Context context) {
        launchWithType(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_CODE_11);
    }

    public static void startWithCode11Feedback(Context context) {
        launchWithType(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_CODE_11);
    }

    /**
     * Does nothing for a null context. Otherwise it builds the intent that onCreate reads back and
     * starts the page.
     */
    private static void buildAndLaunch(Context context, boolean feedback, String tips, int type, boolean showAd) {
        if (context == null) return;

        Intent intent = new Intent(context, RiskActivity.class);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedback);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // 确保 deviceToken 存在
        String deviceToken = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The token is created once and saved to the default MMKV store, so every later launch
        // reuses the same value instead of making a new UUID.
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceToken);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceToken);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (intent != null) {
            // These defaults apply when an extra is missing. An intent with no extras gives showAd
            // true, feedbackEnabled true and launchType 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipsText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            launchType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            feedbackEnabled = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        if (TextUtils.isEmpty(tipsText)) {
            tipsText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        JSONObject properties = new JSONObject();
        // JSONObject.put declares JSONException, and any failure is swallowed. The event below is
        // still sent with whatever keys were added before the failure.
        try {
            properties.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraText);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), launchType);
            // For types 6 and 11, and for any unlisted code, this is null, and org.json removes
            // the key instead of storing a null value.
            String typeText = getTypeText(launchType);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeText);
        } catch (Exception ignored) {}
        SensorsReporter.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_tips)).setText(tipsText);
        if (showAd) {
            // The ad slot is 76dp narrower than the screen. On a 1080px-wide screen where 76dp is
            // 228px, the slot is 852px wide.
            int adWidth = DeviceUtils2.screenWidth(this) - DeviceUtils2.dpToPx(this, 76.0F);
            AdSlotConfig adRequest = new AdSlotConfig.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(AdHelper.getDeviceToken())
                    .build();
            BannerAdLoader banner = AdSdk.getRewardProvider().createBannerLoader(adRequest, this);
            // A null loader means no banner is shown and the container stays empty. The listener
            // callbacks below are intentionally empty.
            if (banner != null) {
                banner.showBanner((ViewGroup) findViewById(R.id.ad_container), new BannerAdLoader.BannerListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }, false);
            }
        }

        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + launchType + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraText);

        // When feedback is disabled the view is hidden, but its click listener is still attached.
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        if (!feedbackEnabled) tvFeedback.setVisibility(View.GONE);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.jumpToPage(0, StringConstants.label02 + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), RiskActivity.this);
            }
        });


        // Registered per instance and removed in onDestroy. Every RiskActivity that is still alive
        // reacts to each new activity in onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);

        // Type 0 only comes from a missing type extra. Because the feedback flag then defaults to
        // true, this finish() takes the process-ending path in finish().
        if (launchType == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the callback here stops a destroyed page from reopening itself when other
        // activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The page closes first. Only when feedback is enabled does it go on to start the new task
        // and end the processes.
        super.finish();
        if (feedbackEnabled) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // NEW_TASK together with CLEAR_TOP makes the activity that handles this intent start
            // in its own task, on top of any existing one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            //杀死所有正在运行进程
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                //noinspection deprecation
                List<ActivityManager.RunningAppProcessInfo> services = am.getRunningAppProcesses();
                if (services != null && !services.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo pInfo : services) {
                        android.os.Process.killProcess(pInfo.pid);
                    }
                }
            }

            // Runs only if the current process survived the loop, and ends it with status 0.
            System.exit(0);
        }
    }

    //其他页面被创建时，再次打开本页面（类型 7）
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class avoids an endless loop, because the relaunch below would otherwise
        // trigger the callback again. Classes are compared by name rather than by instance.
        if (RiskActivity.class.getName().equals(activity.getClass().getName()))
            return;
        if (WebBrowserActivity.class.getName().equals(activity.getClass().getName()))
            return;
        // The type-7 start runs without feedback and with the ad shown. Whether the new-task flag
        // is added depends on the kind of context this call returns.
        startWithCode7(AdSdkManager.getInstance().getContext());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Maps a type code to the label sent in the analytics event. Codes 6 and 11, 0, and any other
     * value fall through to null.
     */
    private String getTypeText(int launchType) {
        switch (launchType) {
            case TYPE_CODE_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_CODE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

}
