/*
 * Hosts a feed ad inside a padded frame of fixed width, drawn over a white rounded rectangle. The
 * constructor reads styled attributes for corner radius, centring, ad code, caching flags and
 * auto-load, settles the padding, then computes the content width from the screen width. loadAd
 * hands this view to AdManager2 as the ad container and relays click, show and error events to an
 * optional BannerListener. onMeasure forces the width to contentWidth, dispatchDraw paints the
 * backdrop behind the children, and setLayoutParams can add horizontal centring for three common
 * parent layout types.
 */
package app.host.core.widget;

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

import app.reward.core.R;
import app.core.ads.manager.AdManager2;

import app.util2.ScreenUtils2;

import ads.sdk.BannerAdLoader;

import app.ads3.AdConfig2;
import ads.AdListenerBase;

import app.ads2.BridgeRegistry;

public class FeedAdView extends FrameLayout {

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The 5 dp default applies only when android:padding is absent from the attributes.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();
        // A positive value gives equal padding on all four sides; otherwise each axis takes the
        // larger of its two existing paddings, so the ad sits symmetrically.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // Computed after the padding is settled, so it includes it; for a 1080 px screen, 76 dp =
        // 228 px and 15 px padding per side: 1080 - 228 + 30 = 882 px.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        // Runs before any listener can be set, but the listener is read when each callback fires,
        // so one set later still receives events that arrive after that.
        if (autoLoad) {
            loadAd();
        }
    }


    private final Paint backgroundPaint;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;//不等待初始化完成
    private final int contentWidth;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * May stay null; every relayed callback checks it.
     */
    private BannerAdLoader.BannerListener listener;

    public void setListener(BannerAdLoader.BannerListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Every call starts a new load, even when the code is unchanged.
        loadAd();
    }

    public void loadAd() {
        // When the bridge is not ready and waiting is not skipped, nothing loads and nothing is
        // reported; a later loadAd, setAdCode or loadAdWithCache call is needed.
        if (!ignoreAppOpen && !BridgeRegistry.getBridge().isReady()) return;
        Context context = getContext();
        // Only an Activity context can load; any other context makes the call do nothing.
        if (context instanceof Activity) {
            // adCode is passed as the app id, autoCache as the enabled flag and autoBackup as the
            // preload flag.
            AdConfig2 adConfig = new AdConfig2()
                    .setContainer(this)
                    .setAppId(adCode)
                    .setEnabled(autoCache)
                    .setPreload(autoBackup);
            AdManager2.loadFeedAd((Activity) context, adConfig, new AdListenerBase() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int loadStatusCode, String failMessage) {
                    super.onError(loadStatusCode, failMessage);
                    if (listener != null) {
                        listener.onError(loadStatusCode, failMessage);
                    }
                }
            });
        }
    }

    /**
     * Parents whose LayoutParams are none of these three types get no centring.
     */
    private void centerContent(@NonNull ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity or rule is set before the params reach super, so the parent sees them on its
        // next layout.
        if (centerHorizontal) centerContent(params);
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The backdrop is drawn only once children make the height exceed the vertical padding, so
        // an empty view shows nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Painted before super.dispatchDraw so it lies behind the children; it spans
            // contentWidth and the current height.
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            // Any background still set at draw time is cleared, which leaves the rounded rectangle
            // as the only backdrop.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced by an exact contentWidth, while the height
        // spec passes through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Updates the code and the cache flag together before one load; autoBackup keeps its current
     * value.
     */
    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
