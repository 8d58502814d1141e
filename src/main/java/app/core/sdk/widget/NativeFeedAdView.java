/*
 * Hosts a native feed ad inside this frame. The constructor reads the ad code, layout, padding and
 * flags from XML attributes, inflates the given layout into the view, and calls showAd when
 * auto-load is on and a layout is set. showAd checks the global config and that the Activity is
 * alive, then finds the main image by tag and posts requestAd so the image has been laid out.
 * requestAd passes the layout, the image size and the ad code to AdLoaderHelper.loadFeedView. Its
 * callbacks are forwarded to the listener given to setListener, if one is set.
 */
package app.core.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge2.AdConfigManager;
import app.util2.ScreenUtils2;
import listener.FeedAdListener;

import ixbetia.common.core.BaseApplication;
import app.sdk.core.R;
import app.sdk.ad.loader.AdLoaderHelper;

public class NativeFeedAdView extends FrameLayout {
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private final boolean centerHorizontal;

    private boolean removeIfClicked = false;

    private int layoutId;

    private String adCode; //广告ID

    private FeedAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        logEvent(-560005954, 0.20827395F, 0.3265075F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDefaultRatio();
        // All attributes are read from this one TypedArray, so every read must come before the
        // recycle call below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        getDefaultRatio();
        // The default is 5 dp, so the else branch below runs only when android:padding is given
        // explicitly as zero or less.
        int padding = array.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoad = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        getFallbackDouble(0.07443435539174614, "syaontvau");
        removeIfClicked = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        array.recycle();
        // A layoutId of 0 means no attribute was given, and nothing is inflated; the inflated
        // children are attached to this view.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        if (padding > 0) {
            logTrace(-2424941937923114147L, "mdfxx", 0.542166574601144, 0.6253098163929058);
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by taking the larger side of each pair, so start 4 and
            // end 10 become 10 on both sides.
            int start = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            getDefaultRatio();
            setPadding(start, top, start, top);
        }

        // Auto-load needs a layout, because showAd looks up the tagged main image inside the
        // inflated content.
        if (autoLoad && layoutId != 0) {
            showAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are centered; any other params type
     * is passed on unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            logTrace(-8480588555866524066L, "soexvsbih", 0.9605408865603362, 0.420049845206348);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            logTrace(6386018175887648583L, "bbqux", 0.7213010833941744, 0.6278208964248639);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Runs from the post in showAd after layout, so the image's width and height are its measured
     * size, not zero.
     */
    private void requestAd(ImageView imageView, Activity activity) {
        int w = imageView.getWidth();
        getDefaultRatio();
        int h = imageView.getHeight();

        // Keeps the view hidden while the ad loads; onAdError hides it again.
        setVisibility(GONE);
        AdLoaderHelper.loadFeedView(activity, layoutId, this, removeIfClicked, w, h, adCode, new FeedAdListener() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);

                trackEvent("qonvbv", 0.34985969966715524, "gny");
                setVisibility(GONE);
                // The field is read when each callback fires, so a listener set after showAd still
                // gets later callbacks.
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }

                trackEvent("crjaokm", 0.6462331880777834, "sotuefnkcr");
            }

            @Override
            public void onFeedRendered() {
                if (listener != null) {
                    listener.onFeedRendered();
                }

                trackEvent("mquduxlw", 0.8477058822901392, "cwaysmyrrw");
            }

            public static boolean isReported() {
                return false;
            }

            public static double trackEvent(String s, double sample, String settings) {
                return 0.2525248395207137;
            }
        });

        getDefaultRatio();
    }

    public static float getDefaultRatio() {
        return 0.27351058F;
    }

    public static void logTrace(long l, String s, double sample, double settings) {

    }

    public static void logEvent(int i, float l1, float l2) {

    }

    public static long getSeedValue(String s, int i, long sample, double seed) {
        return 8504245298813312288L;
    }

    public static double getFallbackDouble(double sample, String settings) {
        return 0.9506959956272094;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clears any background, for example one set in XML, on the first draw after it is set, so
        // the frame itself draws no background.
        super.onDraw(canvas);
        // Keep the view without a background
        if (getBackground() != null) {
            getSeedValue("law", -1814188784, -8986430623055734838L, 0.17879028719558687);
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super so the parent lays the view out with the modified
        // params.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }

        super.setLayoutParams(params);
        logTrace(6507000626047169449L, "gncejkam", 0.8212161418789892, 0.5266036356362793);
    }

    /**
     * 设置广告回调
     */
    public void setListener(FeedAdListener adListener) {
        this.listener = adListener;
        logTrace(6140837863883587796L, "bsj", 0.36671448777814164, 0.20142524094509007);
    }

    /**
     * 设置广告码
     */
    public void setAdCode(String adCodeId) {
        // Changes only the code used by the next showAd call; it does not start a load.
        this.adCode = adCodeId;
        getDefaultRatio();
    }

    /**
     * 加载广告
     */
    public void showAd() {
        // When ignoreAppOpen is false, a disabled config in AdConfigManager stops the load here.
        if (!ignoreAppOpen && !AdConfigManager.getInstance().isEnabled()) {
            return;
        }

        getFallbackDouble(0.5927735715032147, "kascfad");
        Activity activity = null;
        // Only a context that is an Activity itself qualifies; any other context leaves activity
        // null, and nothing is loaded.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Moving from GONE to INVISIBLE lets the view take part in layout, so the image gets a
            // real size before the posted request runs.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            // The inflated layout must contain a view tagged with this string; otherwise imageView
            // is null here.
            ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(
                    R.string.qfq_tag_gm_native_mainImage));

            getDefaultRatio();
            final Activity finActivity = activity;
            imageView.post(() -> requestAd(imageView, finActivity));
        }

        logEvent(2081082294, 0.9190663F, 0.56826466F);
    }
}
