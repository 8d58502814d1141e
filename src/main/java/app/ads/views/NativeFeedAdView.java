/*
 * Loads a native feed ad into an optionally inflated layout and fills its call-to-action views
 * when the ad is shown. The constructor reads XML options, inflates the layout and looks up tagged
 * child views. measureAndLoad waits for the tagged main image to be laid out and passes its size
 * to load. load sizes the request and sends it through ServiceManager with an inner listener that
 * fills the button, starts the animation and forwards events to the outer listener. The loaded
 * flag is false while a request is outstanding and blocks overlapping loads; reportError and a
 * usable show set it back to true.
 */
package app.ads.views;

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

import ads.callback.AdCallbacks;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import app.util2.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 原生信息流视图
 */
public class NativeFeedAdView extends TTNativeAdView {


    /**
     * Outer listener; it receives the forwarded show, click and dislike events and every error
     * that goes through reportError.
     */
    private AdCallbacks.InteractionAdListener listener;
    /**
     * 是否水平居中
     */
    private final boolean centerHorizontal;

    private String adCode;
    /**
     * 忽略审核状态检查
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Layout resource inflated into this view and also passed to the request builder; 0 inflates
     * nothing.
     */
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * When set, reportError hides the view with GONE.
     */
    private boolean hideOnError;
    /**
     * True when no request is outstanding; load sets it to false, and only reportError or a usable
     * onAdShow sets it back.
     */
    private boolean loaded;
    /**
     * Last ad delivered to onAdShow; it is destroyed by the next load and on detach.
     */
    private GMNativeAd nativeAd;
    /**
     * Found by tag after inflation; null when the layout has no matching view.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts as true so the first load, posted by measureAndLoad, is not rejected as
        // overlapping.
        loaded = true;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));

        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();
        if (layoutId != 0) {
            // Inflated into this view before the tag lookups below, which would otherwise find
            // nothing.
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // Unless padding is set to 0 or below (the default is 5), every side gets it; otherwise
        // opposite sides are evened to the larger value, e.g. top 2 and bottom 8 both become 8.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Auto-loading is on by default; the request itself runs only after the main image has
        // been laid out.
        if (autoLoad) {
            measureAndLoad();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the ad held from the last show when the view leaves the window.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to whichever of the three parent param types is passed; other types
        // are left as they are.
        if (centerHorizontal) {
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.InteractionAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sizes of 0 or below are derived with a 1.78 ratio: width 0 and height 200 give width 356.
     * When both are 0, the width is the screen width minus a 76 offset, e.g. 852, and the height
     * is 852 / 1.78 = 478 after truncation.
     */
    public void load(int width, int height) {
        // A call made while a request is still outstanding is rejected. The error goes straight to
        // the listener, not through reportError, so visibility and the flag stay as they are.
        if (!loaded) {
            if (listener != null)
                listener.onError(0, "加载没完成");
            return;
        }
        // The previous ad is released before a new request is sent.
        if (nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        loaded = false;
        // Reported through reportError, which resets loaded and may hide the view.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isInitialized()) {
            reportError(404, "审核状态");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Without a live Activity the method returns without notifying the listener.
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
            }
        }
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }
        // GONE becomes INVISIBLE so the view keeps its layout space while the ad loads.
        if (getVisibility() == View.GONE) {
            setVisibility(INVISIBLE);
        }
        ServiceManager.getAdApi().setAdOptions(new AdRequestBuilder(activity, this)
                .setLayoutId(layoutId)
                .setRemoveIfClicked(removeIfClicked)
                .setSize(width, height)
                .setAdCode(adCode), new AdCallbacks.InteractionAdListener() {
            @Override
            public <T> void onAdShow(T data) {
                // Null data leaves nativeAd null, which falls through to the error branch below.
                nativeAd = data == null ? null : ((GMNativeAd) data);

                boolean isExpressAd = nativeAd != null && nativeAd.isExpressAd();
                //设置按钮
                if (!isExpressAd && nativeAd != null && nativeAd.getAdImageMode() != -1) {
                    if (callToActionTextView != null) {
                        String actionText = nativeAd.getActionText();
                        // An empty action text is replaced by a fixed label chosen by interaction
                        // type: 4, 5, or any other value.
                        if (TextUtils.isEmpty(actionText)) {
                            switch (nativeAd.getInteractionType()) {
                                case 4:
                                    actionText = "立即下载";
                                    break;
                                case 5:
                                    actionText = "立即拨打";
                                    break;
                                default:
                                    actionText = "查看详情";
                                    break;
                            }
                        }
                        if (callToActionTextView instanceof TextView) {
                            ((TextView) callToActionTextView).setText(actionText);
                        } else if (callToActionTextView instanceof Button) {
                            ((Button) callToActionTextView).setText(actionText);
                        }


                        // The image view is shown only for interaction type 4. It is handled
                        // inside the text-view check, so without a text view it keeps its current
                        // visibility.
                        if (callToActionImageView != null) {
                            callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                        }
                    }
                    // The Lottie view is shown and started only when it is not already playing.
                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                        callToActionLottie.setVisibility(VISIBLE);
                        callToActionLottie.playAnimation();
                    }

                    // The outer listener is told before loaded is reset, so a load call made from
                    // its onAdShow is rejected as overlapping.
                    if (listener != null)
                        listener.onAdShow(data);
                    loaded = true;
                } else {
                    reportError(404, "模板广告或不支持的广告类型");
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }

            @Override
            public void onError(int error, String message) {
                // Routed through reportError so the flag is reset and hideOnError applies.
                reportError(error, message);
            }
        });
    }

    /**
     * Reloads through measureAndLoad, so the new code is requested only once the main image has a
     * size.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        measureAndLoad();
    }

    public void measureAndLoad() {
        // Nothing is loaded if there is no tagged main image.
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == View.GONE) {
            setVisibility(INVISIBLE);
        }
        if (mainImage != null) {
            // Posting to the image's queue defers reading its size past the current pass, so
            // layout can measure it first; a width or height still at 0 is then derived in load.
            mainImage.post(() -> onMainImageSized(mainImage));
        }
    }

    private void onMainImageSized(ImageView mainImage) {
        load(mainImage.getWidth(), mainImage.getHeight());
    }

    /**
     * loaded is reset before the listener is notified, so the listener may call load again from
     * onError.
     */
    private void reportError(int errorCode, String message) {
        String format = String.format("errorCode: %d, error:%s", errorCode, message);
        loaded = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null)
            listener.onError(errorCode, message);
    }
}
