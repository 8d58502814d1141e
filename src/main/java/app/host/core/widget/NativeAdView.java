/*
 * Fills itself with a native feed ad: the constructor reads attributes, inflates the given layout
 * into this frame and, by default, starts loadAd. loadAd checks the bridge and activity state,
 * then waits for the tagged image view to be laid out and passes its measured size, the layout id
 * and this view to AdManager2.loadNativeFeed. Results go to the optional listener; this class only
 * ever hides itself and never sets VISIBLE again. Layout params are given horizontal centering and
 * any background is removed when drawn.
 */
package app.host.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garrobex.core.AppHolder;
import app.host.core.R;
import app.core.ads.manager.AdManager2;

import app.util2.ScreenUtils2;

import ads.FeedAdListener;

import app.ads2.BridgeRegistry;

public class NativeAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean removeIfClicked;
    private int layoutId;
    private String adCode;
    private FeedAdListener listener;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        // Defaults to 5dp in pixels, so the else branch below runs only when the attribute
        // resolves to zero.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        // A missing layout id leaves 0 here; then nothing is inflated and nothing auto-loads.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric, e.g. start 4 and end 10 become 10 on both sides.
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        if (autoLoad && layoutId != 0) {
            loadAd();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw runs here only while a background is set; clearing it leaves the frame
        // transparent from the next redraw on.
        if (this.getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // The params object is changed in place before the parent sees it; the chosen gravity
            // replaces any gravity already set, and other params types are left untouched.
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // 开屏广告模式忽略检测
        if (!ignoreAppOpen && !BridgeRegistry.getBridge().isReady()) {
            return;
        }
        // Needs an Activity context; other contexts end the load silently.
        Activity act = getContext() instanceof Activity ? ((Activity) getContext()) : null;
        if (act == null || act.isDestroyed() || act.isFinishing()) {
            return;
        }
        if (getVisibility() == View.GONE) {
            // GONE views are not laid out, so the view becomes INVISIBLE to let the tagged image
            // receive real dimensions.
            setVisibility(View.INVISIBLE);
        }
        String tag = AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        // The inflated layout must contain a view with this tag, because the next statement
        // dereferences it.
        ImageView renderAdView = findViewWithTag(tag);
        // 等待控件确定宽高之后再请求广告
        renderAdView.post(() -> {
            int width = renderAdView.getWidth();
            int height = renderAdView.getHeight();
            // Hidden again before the request; an error keeps it hidden.
            setVisibility(View.GONE);
            AdManager2.loadNativeFeed(act, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdListener() {
                @Override
                public void onAdError(int errorCode, String msg) {
                    String log = String.format("errorCode: %d, error:%s", errorCode, msg);
                    setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onAdError(errorCode, msg);
                    }
                }

                @Override
                public void onAdShow() {
                    // 广告显示
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void initialize() {
                    if (listener != null) {
                        listener.initialize();
                    }
                }
            });
        });
    }

    public void setAdCode(String adCode) {
        // Only later loadAd calls use the new code; a constructor auto-load has already used the
        // attribute value.
        this.adCode = adCode;
    }

}
