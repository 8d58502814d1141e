/*
 * Draws a white rounded card behind the children of this FrameLayout and asks the ad service to
 * show an ad, passing the view itself in the config. The constructor reads styled attributes,
 * normalizes padding and then fixes adWidth from the screen width plus that padding. onMeasure
 * forces this width, and dispatchDraw paints the card at the same width before drawing the
 * children. loadAd sends the ad code and two flags to the ad service and forwards its three
 * callbacks to an optional listener. It runs from the constructor when autoLoad is set and again
 * from setAdCode.
 */
package renbezo.core.widget.feed;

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

import ad.bridge.AdCallbacks;

import app.dialog.DialogConfig;
import app.sdk.ServiceLocator;

import renbezo.core.resources.R;

import app.util2.ScreenUtils2;

/**
 * 圆角信息流广告
 */
public class RoundedFeedAdView extends FrameLayout {

    /**
     * Corner radius in pixels; 6dp unless set in XML.
     */
    private final int radius;
    private final boolean centerHorizontal;
    /**
     * White, filled, anti-aliased paint for the card drawn in dispatchDraw.
     */
    private final Paint paint;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Width in pixels used for both measuring and drawing; it is computed once in the constructor
     * and never updated afterwards.
     */
    private final int adWidth;

    /**
     * Passed to the ad service through setActive on each load.
     */
    private boolean autoBackup;
    /**
     * Passed to the ad service through setAutoDismiss on each load.
     */
    private boolean autoCache;

    public RoundedFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dp2px(context, 6.0F));//默认6dp
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);//默认居中
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp unless android:padding is set, so the symmetric branch below runs only
        // for a non-positive value.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Each axis keeps the larger of its two sides.
            int widthPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int heightPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
        }
        // Padding is already set at this point, so it is included: on a 1080 px screen at density
        // 3 with 5dp padding, 1080 - 228 + 15 + 15 = 882.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card spans up to adWidth rather than getWidth, so it matches the width forced in
        // onMeasure.
        int width = adWidth;
        int height = getHeight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // The card is skipped when padding leaves no content height, e.g. a view 30 px tall with
        // 15 px of top and bottom padding.
        if (contentHeight > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        // Children are drawn after the card so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After the first draw any background is dropped, which leaves the card from dispatchDraw
        // as the only fill.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly adWidth, whatever the parent allows; the height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Read when each callback fires, so it can be set after loadAd has started; while it is null,
     * callbacks are dropped.
     */
    private AdCallbacks.SplashCallback listener;

    public void setListener(AdCallbacks.SplashCallback listener) {
        this.listener = listener;
    }

    /**
     * 加载广告，需要配置广告id
     */
    public void loadAd() {
        // Without ignoreAppOpen and without a logged-in user, the load is skipped silently, with
        // no callback.
        if (!ignoreAppOpen && !ServiceLocator.getAccountService().isLoggedIn()) {
            return;
        }
        Context context = getContext();
        // A context that is not an Activity also skips the load silently.
        if (context instanceof Activity) {
            // adCode goes through setMessage, autoCache through setAutoDismiss and autoBackup
            // through setActive.
            ServiceLocator.getAdService().showSplashAd(new DialogConfig((Activity) context, this)
                    .setMessage(adCode)
                    .setAutoDismiss(autoCache)
                    .setActive(autoBackup), new AdCallbacks.SplashCallback() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        }
    }

    /**
     * Replacing the code reloads at once, under the same login and context checks as loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
