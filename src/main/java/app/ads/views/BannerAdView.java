/*
 * Shows a banner ad inside a padded, fixed-width frame that can paint a white rounded card behind
 * it and reloads itself on a timer. loadAd checks SDK state and the hosting ComponentActivity,
 * throttles against lastLoadTime, sends the request through ServiceManager, and schedules its own
 * next run on a main-thread Handler. A lifecycle observer, created on the first request that is
 * actually sent, reloads on resume and drops pending runs on pause. Attach and detach add and
 * remove that observer, and detach also clears the Handler. The width is computed once in the
 * constructor and enforced in onMeasure.
 */
package app.ads.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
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

import ads.callback.AdCallbacks;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import app.ads.core.R;

import app.util2.ScreenUtils2;

public class BannerAdView extends FrameLayout {
    /**
     * Corner radius in pixels from XML; 0 turns off the card painted in dispatchDraw.
     */
    private final int cornerRadius;
    /**
     * Gravity that applyGravity writes into the parent's layout params; defaults to
     * CENTER_HORIZONTAL.
     */
    private final int gravity;
    private final Paint paint;
    private AdCallbacks.FullScreenAdListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Refresh period in milliseconds (XML default 30000); a value of 0 or less turns off both the
     * throttle and the repeating reload.
     */
    private long interval;
    private Handler handler;
    /**
     * Uptime of the last request sent; 0 means none yet, so the first call is never throttled.
     */
    private long lastLoadTime;
    /**
     * Fixed measured width: screen width minus a 76 offset plus the horizontal padding.
     */
    private final int width;
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bound to the main looper so delayed reloads run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        a.recycle();
        // The XML default of 5 means this branch runs unless padding is set to 0 or below;
        // otherwise the larger of each opposite pair is used on both sides, e.g. start 4 and end
        // 10 both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Padding is read after it is set above, so this order matters. If the 76 offset converts
        // to 228 px and each side's padding is 15 px, a 1080 px screen gives 1080 - 228 + 30 =
        // 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // This runs before the view is attached; loadAd still requires the context to be a live
        // ComponentActivity.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Resume goes through loadAd, so a reload within the interval is deferred rather than sent;
     * pause drops any pending reload so none fire while paused.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * RelativeLayout params get a rule only when gravity is exactly CENTER_HORIZONTAL; other
     * gravities are ignored there.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card spans from the left edge to the computed width and covers the full height. It
        // is drawn before the children so the ad sits on top, and it is skipped while no height is
        // left after vertical padding.
        if (cornerRadius > 0) {
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                float w = width;
                canvas.drawRoundRect(0, 0, w, height, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This only re-adds an observer that loadAd has already created, so a view that is
        // detached and reattached gets lifecycle reloads again.
        if (lifecycleObserver != null && getContext() instanceof ComponentActivity) {
            ((ComponentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels pending refreshes so no reload runs for a detached view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null)
            activity.getLifecycle().removeObserver(lifecycleObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is cleared once it draws, leaving only the card painted
        // in dispatchDraw.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to the precomputed value whatever the parent offers; the height
        // follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }

    /**
     * Takes effect on the next loadAd call; a reload that is already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before they are stored, so callers don't have to set
        // it.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.FullScreenAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The local SDK check is skipped only when ignoreAppOpen is set; the request itself always
        // passes true.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isInitialized()) return;
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load: reschedule for when the interval has elapsed
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            // The delay is what remains of the interval. With interval 30000, the last load at
            // 100000 and now 110000, the reload is posted after 30000 - 110000 + 100000 = 20000
            // ms.
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        // The time is stamped when the request is sent, so the throttle counts from send time, not
        // from when the ad arrives.
        lastLoadTime = SystemClock.uptimeMillis();
        ServiceManager.getAdApi().setAdError(new AdRequestBuilder(activity, BannerAdView.this)
                .setAdCode(adCode)
                .setIgnoreAppOpen(true), listener);
        // The observer is registered on the first request that actually goes out, and again on
        // each re-attach.
        if (lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> onLifecycleChanged(source, event);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Clearing first keeps at most one reload queued, so repeated calls don't stack timers.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * The new code is sent at once only if the throttle allows; otherwise it goes out with the
     * deferred reload.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

}
