/*
 * Hosts a native feed ad inside the ad SDK's native ad view. The constructor reads styled
 * attributes, inflates an optional layout, finds the call-to-action views by tag and normalizes
 * padding, and then may start a load. A load runs from loadMainImage, through a post on the tagged
 * main image and onImageReady, to loadAdWithSize, which works out a size and asks the ad service
 * for the ad. The loaded flag is shared by these steps as a guard: it is false while a request is
 * pending and is set back to true when the ad shows or an error occurs. The GMNativeAd that comes
 * back is kept until the next load or detachment, when it is destroyed, and the SDK callbacks are
 * forwarded to the optional listener.
 */
package renbezo.core.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.bridge.AdCallbacks;

import app.dialog.DialogConfig;
import app.sdk.ServiceLocator;

import app.util2.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeAdView extends TTNativeAdView {

    /**
     * Read once in the constructor; when true, every LayoutParams passed to setLayoutParams is
     * changed to center this view horizontally.
     */
    private final boolean centerHorizontal;
    /**
     * Ad slot code sent with each load request; setAdCode replaces it and starts a new load.
     */
    private String adCode;
    /**
     * Layout resource that is inflated into this view and also sent with each load request; 0
     * means none.
     */
    private int layoutId;
    /**
     * Only passed on to the load request.
     */
    private boolean removeIfClicked;
    /**
     * When true, loads go ahead even if the account service reports no logged-in user.
     */
    private boolean ignoreAppOpen;
    /**
     * When true, handleError hides the view with GONE.
     */
    private boolean hideOnError;
    private boolean autoCache;

    /**
     * Call-to-action views found by tag in the inflated layout; any of them may be null, and each
     * use checks for that.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // loaded starts true so that the first loadAdWithSize call is allowed; the field has no
        // initializer, so this value holds.
        loaded = true;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);//默认居中
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp when android:padding is absent, so the symmetric branch below runs only
        // for an explicit non-positive padding.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();
        // layoutId defaults to 0 when the attribute is missing; then nothing is inflated.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        // Tags are looked up after inflation because findViewWithTag only searches views already
        // in this hierarchy.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Each axis takes the larger of its two sides, e.g. start 8 and end 4 give 8 on both
            // sides.
            int widthPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int heightPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
        }
        // The load itself runs from a posted runnable, so a listener set on the UI thread right
        // after construction is already in place when loadAdWithSize reads it.
        if (autoLoad) {
            loadMainImage();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other params type
     * passes through untouched.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private GMNativeAd gmNativeAd;

    /**
     * The held ad is destroyed before the framework's detach work, so its SDK resources are
     * released together with the view.
     */
    @Override
    public void onDetachedFromWindow() {
        if (gmNativeAd != null) {
            gmNativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Clears any background once it has been drawn, so later frames draw without it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is changed in place before the parent receives it.
        if (centerHorizontal) {
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Read when each SDK callback fires rather than when the load starts, so it can be set or
     * replaced after a load begins; while it is null, callbacks are dropped.
     */
    private AdCallbacks.FeedCallback listener;

    public void setListener(AdCallbacks.FeedCallback listener) {
        this.listener = listener;
    }

    /**
     * Changing the code always starts a new load through loadMainImage.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadMainImage();
    }

    /**
     * Runs after the posted layout pass, when the image has a measured size; that size can still
     * be 0, and loadAdWithSize handles that case.
     */
    private void onImageReady(ImageView imageView) {
        loadAdWithSize(imageView.getWidth(), imageView.getHeight());
    }

    private boolean loaded;

    public void loadMainImage() {
        // If no view carries the main-image tag, nothing is posted and no load happens.
        ImageView mainImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // GONE views are not laid out, so the view is made INVISIBLE; this gives the image a real
        // size while the view stays hidden.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (mainImageView != null) {
            // Posting delays the size read until after the current layout pass.
            mainImageView.post(() -> onImageReady(mainImageView));
        }
    }

    public void loadAdWithSize(int imageWidth, int imageHeight) {
        // A request is already pending: the caller gets error code 0, and the pending request is
        // left alone.
        if (!loaded) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Any previous ad is destroyed before a new one is requested.
        if (gmNativeAd != null) {
            gmNativeAd.destroy();
            gmNativeAd = null;
        }
        // Marks a request as pending; onAdShow and handleError set it back to true.
        loaded = false;
        // Loads only when this view ignores the login check or a user is logged in; otherwise it
        // reports error 404.
        if (ignoreAppOpen || ServiceLocator.getAccountService().isLoggedIn()) {
            Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            // A request is made only for a live Activity context.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                //缺少的尺寸按 1.78 的宽高比推算
                int width;
                int height;
                // Casts truncate. For example, 0×200 gives width 356 and height 200, and 640×0
                // gives height (int)(640/1.78) = 359. With 0×0 on a 1080 px screen at density 3,
                // the width is 1080 - 228 = 852 and the height is 478.
                if (imageWidth <= 0) {
                    if (imageHeight > 0) {
                        width = (int) (imageHeight * 1.78F);
                    } else {
                        width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
                    }
                } else {
                    width = imageWidth;
                }
                if (imageHeight <= 0) {
                    height = (int) (width / 1.78F);
                } else {
                    height = imageHeight;
                }
                // Repeated here because loadAdWithSize is public and can be called without going
                // through loadMainImage.
                if (getVisibility() == GONE) {
                    setVisibility(INVISIBLE);
                }
                // The config carries layoutId through setColorRes, removeIfClicked through
                // setHighlighted, the derived size through setOffset and adCode through
                // setMessage.
                ServiceLocator.getAdService().loadSplashAd(new DialogConfig(activity, this)
                        .setColorRes(layoutId)
                        .setHighlighted(removeIfClicked)
                        .setOffset(width, height)
                        .setMessage(adCode), new AdCallbacks.FeedCallback() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        handleError(code, message);
                    }

                    @Override
                    public <T> void onAdShow(T bean) {
                        // The bean is cast to GMNativeAd and kept so it can be destroyed on the
                        // next load or on detach.
                        gmNativeAd = (GMNativeAd) bean;

                        // Null results, express ads and image mode -1 are rejected with error 404,
                        // and any such ad is destroyed at once.
                        if (gmNativeAd == null || gmNativeAd.isExpressAd() || gmNativeAd.getAdImageMode() == -1) {
                            handleError(404, "模板广告或不支持的广告类型");
                            if (gmNativeAd != null) {
                                gmNativeAd.destroy();
                            }
                            return;
                        }
                        if (callToActionTextView != null) {
                            String callToActionText = gmNativeAd.getActionText();
                            // An empty action text falls back to a fixed label chosen by
                            // interaction type: one for 4, one for 5 and a third for any other
                            // value.
                            if (TextUtils.isEmpty(callToActionText)) {
                                int interactionType = gmNativeAd.getInteractionType();
                                switch (interactionType) {
                                    case 4:
                                        callToActionText = "立即下载";
                                        break;
                                    case 5:
                                        callToActionText = "立即拨打";
                                        break;
                                    default:
                                        callToActionText = "查看详情";
                                        break;
                                }
                            }
                            if (callToActionTextView instanceof TextView) {
                                ((TextView) callToActionTextView).setText(callToActionText);
                            } else if (callToActionTextView instanceof Button) {
                                ((Button) callToActionTextView).setText(callToActionText);
                            }
                            if (callToActionImageView != null) {
                                // The image is shown only for interaction type 4 and hidden with
                                // GONE otherwise; it is touched only when a call-to-action text
                                // view exists.
                                callToActionImageView.setVisibility(4 == gmNativeAd.getInteractionType() ? VISIBLE : GONE);
                            }
                        }
                        // The animation starts only if it is not already running, so repeated
                        // shows do not restart it.
                        if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                            callToActionLottie.setVisibility(VISIBLE);
                            callToActionLottie.playAnimation();
                        }

                        if (listener != null) {
                            listener.onAdShow(bean);
                        }
                        // The pending state is cleared last, after the listener has received the
                        // ad.
                        loaded = true;
                    }
                });
            }
        } else {
            handleError(404, "审核状态");
        }
    }

    /**
     * Ends the pending state so another load can start, hides the view if hideOnError is set, and
     * then notifies the listener.
     */
    private void handleError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);
        loaded = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(code, message);
        }
    }

}
