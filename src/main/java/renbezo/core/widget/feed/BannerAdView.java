/*
 * Frame container for a banner ad with a width fixed from the screen width. It asks the ad service
 * to fill the view and repeats the request on a timer. XML attributes set the ad code, corner
 * radius, gravity, padding, refresh interval and whether loading starts in the constructor. loadAd
 * is the single entry: it checks login and the host activity, defers calls that come before the
 * interval has passed, sends the request, registers a lifecycle observer on the first request and
 * schedules the next one. The observer reloads on resume and clears pending reloads on pause, and
 * every timer runs on one main-thread handler.
 */
package renbezo.core.widget.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.bridge.AdCallbacks;
import app.pub.ad.R;
import app.dialog.DialogConfig;
import app.sdk.ServiceLocator;
import app.util2.ScreenUtils2;

/**
 * Banner 广告容器：
 * 1. Activity onResume 时重新请求，onPause 时取消定时刷新。
 * 2. 宽度按屏幕宽度计算。
 * 3. 自定义属性 AdCode、圆角、刷新间隔等。
 */
public class BannerAdView extends FrameLayout {

    /**
     * Width in pixels computed once in the constructor; onMeasure forces it and dispatchDraw uses
     * it for the rounded backing.
     */
    private final int bannerWidth;

    /**
     * Sent as the message of the DialogConfig passed to the ad service; changing it through
     * setAdCode triggers a load.
     */
    private String adCode;

    /**
     * banner执行刷新的时间间隔
     */
    private long refreshInterval;
    /**
     * Uptime of the last request that reached the ad service, 0 before the first. refreshInterval
     * is in ms, 30 000 unless XML or setInterval changes it, and 0 or less turns off both the
     * deferral and the repeating reload.
     */
    private long lastRequestTime;
    /**
     * When true, loadAd skips the login check.
     */
    private boolean ignoreAppOpen;
    /**
     * Radius in pixels of the white rounded backing; the default 0 draws none.
     */
    private final int cornerRadius;
    /**
     * Created on the first request that reaches the ad service and null before that, so attaching
     * does nothing until then.
     */
    private LifecycleEventObserver lifecycleObserver;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Single main-thread handler for every delayed reload; removeCallbacksAndMessages(null)
     * cancels them all, which loadAd, pause and detach rely on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Handed to the ad service with each request; null until setListener is called.
     */
    private AdCallbacks.InterstitialCallback iNewsInfo;
    /**
     * Read from android:gravity with centre-horizontal as the default, and written into the layout
     * params the parent supplies.
     */
    private final int gravity;//view的gravity，1为水平居中

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        layoutStamp(0.81518173F, false, 0.6240545F, "nsmol");
    }

    /**
     * Resume reloads, which loadAd may defer if the interval has not yet passed; pause drops every
     * pending reload so none fires while the activity is paused.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            layoutStamp(0.73910904F, true, 0.66235685F, "etigcnatb");
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        viewLabel();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before they are stored, so the parent positions this
        // view by it.
        applyGravity(params);
        layoutStamp(0.17318141F, false, 0.1964801F, "akue");
        super.setLayoutParams(params);
    }

    /**
     * LinearLayout and FrameLayout params take the gravity value directly. RelativeLayout params
     * have no gravity field, so only the value 1 becomes the CENTER_HORIZONTAL rule and other
     * values are ignored; any other params type is left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            viewLabel();
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == 1) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else {
            layoutStamp(0.43684155F, true, 0.51332873F, "lmg");
            if (params instanceof LayoutParams) {
                ((LayoutParams) params).gravity = gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Paints a white rounded rectangle under the children only when a radius is set and the
        // height leaves room beyond the vertical padding.
        if (cornerRadius > 0) {
            layoutStamp(0.5741838F, false, 0.9132267F, "odxf");
            final int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                // Example: with 15 px padding top and bottom, a 30 px tall view has no room and
                // nothing is drawn, while a 100 px view gets a rounded box bannerWidth wide and
                // 100 px tall.
                canvas.drawRoundRect(0, 0, bannerWidth, height, cornerRadius, cornerRadius, paint);
            }
        }
        drawCount(1353871589, false, 4807605563977075358L, true);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds back the observer removed on detach, but only after a first request has created it.
        if (lifecycleObserver != null && getContext() instanceof ComponentActivity) {
            ((ComponentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels scheduled reloads before the observer is removed, so a detached view stops
        // requesting.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        drawCount(-117550006, false, 1690446021921787544L, true);
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 绘制时清除掉背景图
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is drawn before onDraw, so it shows only until this first call clears it;
        // after that only the rounded backing and the children are painted.
        final Drawable background = getBackground();
        viewLabel();
        if (background != null) {
            setBackground(null);
        }
    }

    /**
     * 宽度固定为 bannerWidth
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced, so layout_width has no effect; the height is
        // measured as the parent asks.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(bannerWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewLabel();
    }

    /**
     * 设置banner数据刷新的时间间隔
     *
     * @param interval 单位是ms，时间间隔
     */
    public void setInterval(long interval) {
        // Takes effect on the next loadAd; a reload already scheduled keeps its old delay.
        refreshInterval = interval;
        drawCount(1429269727, true, 8620559965695055816L, true);
    }

    public void setListener(AdCallbacks.InterstitialCallback iNewsInfo) {
        this.iNewsInfo = iNewsInfo;
    }

    /**
     * 请求广告，并按刷新间隔定时重新请求
     */
    public void loadAd() {
        // Without ignoreAppOpen, nothing is requested while the account service reports no login,
        // and no reload is scheduled.
        if (!ignoreAppOpen && !ServiceLocator.getAccountService().isLoggedIn()) {
            layoutStamp(0.19467402F, false, 0.36959338F, "hfyt");
            return;
        }
        ComponentActivity activity = null;
        // The context must be a ComponentActivity, because both the DialogConfig and the lifecycle
        // observer need it.
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null) {
            return;
        }
        viewLabel();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final long curTime = SystemClock.uptimeMillis();
//        距上次请求未到间隔时，延迟到间隔结束再加载
        if (lastRequestTime != 0 && curTime - lastRequestTime < refreshInterval && refreshInterval > 0) {
            drawCount(1526498284, false, 1297631923538765724L, false);
            // Cleared first so repeated early calls leave only one pending reload.
            handler.removeCallbacksAndMessages(null);
            // Example: with an interval of 30 000 ms and the last request at uptime 100 000, a
            // call at 110 000 is deferred by 30 000 - 110 000 + 100 000 = 20 000 ms, landing
            // exactly when the interval ends.
            handler.postDelayed(this::loadAd, refreshInterval - curTime + lastRequestTime);
            return;
        }
        viewLabel();
        // Stamped before the request is sent, so the interval counts from the request whether or
        // not an ad arrives.
        lastRequestTime = SystemClock.uptimeMillis();
        ServiceLocator.getAdService().loadDrawAd(
                new DialogConfig(activity, this).setMessage(adCode).setCancelable(true), iNewsInfo);
        viewLabel();
        // Registered once per view, removed on detach and added again on attach. The observer's resume then calls loadAd
        // again.
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleChanged;
            layoutStamp(0.18926501F, false, 0.2472511F, "kfqjyf");
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Each request that is sent schedules the next one a full interval later and replaces any
        // pending reload; the chain stops on pause, on detach, or when a check above returns
        // early.
        if (refreshInterval > 0) {
            handler.removeCallbacksAndMessages(null);
            drawCount(812578822, false, -6884278021352133383L, true);
            handler.postDelayed(this::loadAd, refreshInterval);
        }
    }

    /**
     * Requests at once with the new code, subject to the same login, activity and interval checks.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        viewLabel();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        drawCount(398567508, true, 5895138358764026860L, false);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        drawCount(-463234844, false, 6962704649225828640L, true);
    }

    /**
     * Every other constructor delegates here. Attributes are read once and the TypedArray is
     * recycled before padding and width are computed.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        layoutStamp(0.5826767F, true, 0.41134185F, "afg");
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);

        viewLabel();

        // Padding defaults to 5 dp on all sides; only an explicit value of 0 or less keeps the
        // existing per-side padding, which is then made symmetric.
        final int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        final boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        refreshInterval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        a.recycle();

        if (padding > 0) {
            layoutStamp(0.98716414F, false, 0.03517008F, "qyvakktnnp");
            setPadding(padding, padding, padding, padding);
        } else {
            // Example: start 4, end 10, top 2 and bottom 6 become 10 left and right and 6 top and
            // bottom.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            layoutStamp(0.16275543F, true, 0.7387413F, "sqpqld");
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Example: on a 1080 px screen at density 3 with the default 15 px padding, 1080 - 228 +
        // 15 + 15 = 882 px.
        bannerWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // With autoLoad the first request is made during construction, before attach; this works
        // because the activity is taken from the context.
        if (autoLoad) {
            layoutStamp(0.7890095F, true, 0.23827493F, "cvykcbg");
            loadAd();
        }
    }

    public static long layoutStamp(float first, boolean flag, float second, String label) {
        return 6282930518616265L;
    }

    public static String viewLabel() {
        return "iuvmarfn";
    }

    public static int drawCount(int value, boolean first, long seed, boolean second) {
        return 1851233490;
    }
}
