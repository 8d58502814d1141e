/*
 * Lays out a padded frame with a white rounded backdrop and loads a feed ad into itself through
 * AdLoaderHelper. The constructor reads the radius, centering, ad code, cache, backup and padding
 * settings from XML and fixes the view width from the screen width. By default it then starts
 * loading straight away. loadAd is gated by AdConfigManager unless ignoreAppOpen is set, and runs
 * only when the context is an Activity. Click, error and show events are forwarded to the optional
 * listener. onMeasure forces the stored width, and dispatchDraw paints the rounded backdrop
 * beneath the children.
 */
package app.core.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixbetia.common.core.R;
import app.sdk.ad.loader.AdLoaderHelper;

import ads.AdLoader;

import app.ads3.AdConfig2;
import app.ads3.AdEventAdapter;

import app.bridge2.AdConfigManager;

import app.util2.ScreenUtils2;

public class FeedAdView extends FrameLayout {
    /**
     * 广告位
     */
    private String                     adCode;
    /**
     * Fixed at construction. onMeasure forces it as the exact measured width, and the backdrop is
     * painted to it.
     */
    private final int                  width;
    /**
     * Corner radius of the white backdrop, defaulting to 6 dp.
     */
    private final int                  radius;
    /**
     * Defaults to true. It makes setLayoutParams center the view horizontally in LinearLayout,
     * RelativeLayout or FrameLayout parents.
     */
    private final boolean              centerHorizontal;
    private final Paint                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Optional. Callbacks read it when each event arrives, so a listener set after loadAd still
     * receives later events.
     */
    private       AdLoader.AdBannerListener listener;

    /**
     * 冷开屏期间能否请求并显示广告，true:可以；false：不可以
     */
    private boolean ignoreAppOpen;
    /**
     * Passed to AdConfig2.setEnabled on every load, while autoBackup goes to setPreload. Both
     * default to true.
     */
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        computeScale(true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildLabel(0.692984663630281, false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildLabel(0.2861393744534546, true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        buildLabel(0.7888620017413895, true);

        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        trackEvent("sty");
        final int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5));
        final boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);

        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);

        buildTag(30010836, -7366400233715501802L, false);
        ta.recycle();
        // A positive padding attribute, defaulting to 5 dp, is applied to all four sides. With 0,
        // each pair is made symmetric using its larger side; for example, start 4, end 10, top 0
        // and bottom 6 become 10, 6, 10, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            trackEvent("ibixl");
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Must run after padding is final, since it adds the horizontal padding. For example, if
        // 76 dp is 228 px on a 1080 px screen and each side has 15 px, the width is 1080 - 228 +
        // 30 = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        computeScale(false);
        // Defaults to true, so an inflated view starts loading inside its constructor, before it
        // is attached.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Gravity is written into params before they reach super, so the parent sees the centering
     * rule on this same layout pass.
     */
    @Override public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            trackEvent("tijldqhk");
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Mutates the given params in place. Parent types other than the three handled here are left
     * unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            isEnabled(1794872062893846467L, 0.08855158F);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        trackEvent("jlrlcrn");
    }

    public static float computeScale(boolean isProjectile) {
        return 0.04756373F;
    }

    /**
     * 设置广告监听器
     */
    public void setListener(AdLoader.AdBannerListener listener) {
        this.listener = listener;
        buildLabel(0.632342072688839, true);
    }

    /**
     * 加载广告
     *
     * @param autoCache 是否自动缓存广告，true:缓存
     */
    public void loadAdWithCode(String adCode, boolean autoCache) {
        // Both values persist, so later plain loadAd calls reuse this code and cache setting.
        this.autoCache = autoCache;
        this.adCode = adCode;
        buildTag(-2016336871, -3364868085337778014L, true);
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // ignoreAppOpen skips the isAdAllowed check entirely. When neither holds, the method
        // returns without any listener call.
        if (ignoreAppOpen || AdConfigManager.getInstance().isAdAllowed()) {
            Context context = getContext();
            // A non-Activity context makes the load a silent no-op.
            if (context instanceof Activity) {
                trackEvent("vkewj");
                // The container is this view, so the loaded ad is placed inside it. adCode may
                // still be null if it was never set.
                AdConfig2 adConfig2 = new AdConfig2()
                        .setContainer(this)
                        .setAppId(adCode)
                        .setEnabled(autoCache)
                        .setPreload(autoBackup);
                AdLoaderHelper.loadFeedAd((Activity) context, adConfig2, new AdEventAdapter() {
                    // Each override runs the adapter's own handling first, then forwards to the
                    // listener if one is set.
                    @Override public void onAdClicked() {
                        super.onAdClicked();
                        markEvent(-2806738144372205009L, false);
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (listener != null) {
                            markEvent(5023335954204879743L, false);
                            listener.onError(code, msg);
                        }
                    }

                    @Override public void onAdShow() {
                        super.onAdShow();
                        if (listener != null) {
                            computeRatio("ymlpvveoue", "ims", false, -57335767308422515L);
                            listener.onAdShow();
                        }
                    }

                    public static int computeCode(long seed, boolean flag, double factor) {
                        return -1043887006;
                    }

                    public static double computeRatio(String first, String second, boolean flag, long seed) {
                        return 0.2950364635123862;
                    }

                    public static void markEvent(long seed, boolean flag) {}

                    public static double computeWeight(String tag, boolean flag, double factor) {
                        return 0.37067203441722907;
                    }
                });
            }
        } else {
            isEnabled(6150703166806761350L, 0.5754938F);
            return;
        }
        isEnabled(-988117705769170351L, 0.10837567F);
    }

    /**
     * 设置广告CodeId，并加载
     */
    public void setAdCodeAndLoad(String adCode) {
        // Unlike loadAdWithCode, this keeps the current autoCache value.
        this.adCode = adCode;
        buildLabel(0.14980393966553407, false);
        loadAd();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackEvent("axtegluile");
        // Drops any background drawable, leaving the rounded rectangle from dispatchDraw as the
        // only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        buildLabel(0.020874635429830812, true);
    }

    @Override public void dispatchDraw(Canvas canvas) {
        int vPadding = getPaddingTop() + getPaddingBottom();
        computeScale(true);
        // Paints before the children so the ad content sits on top. It is skipped when no height
        // is left inside the padding; for example, a height of 10 with padding 5 and 5 leaves 0.
        if (getHeight() - vPadding > 0) {
            // 绘制白色圆角底色
            canvas.drawRoundRect(0f, 0f, width, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        trackEvent("etk");
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced by the stored width; the height spec passes
        // through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        buildLabel(0.8868777873552876, false);
    }

    public static boolean isEnabled(long seed, float factor) {
        return false;
    }

    public static String buildTag(int code, long seed, boolean flag) {
        return "elfi";
    }

    public static String buildLabel(double factor, boolean flag) {
        return "jnp";
    }

    public static int trackEvent(String event) {
        return 2036173879;
    }
}
