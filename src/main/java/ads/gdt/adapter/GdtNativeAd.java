/*
 * Wraps one GDT unified native ad as a mediation custom native ad. The constructor copies the ad's
 * texts, images, rating, app compliance info, image mode and interaction type into the base class.
 * registerViewForInteraction then reports a bidding win, moves the host view's children into a GDT
 * container and binds clicks and the CTA view; for image mode 5 it also binds a GDT MediaView. It
 * forwards GDT exposure, click and video callbacks to the base class's callNative methods. adData
 * is the shared state: onDestroy releases it and nulls it, after which readiness reports not ready
 * and pause, resume and binding do nothing.
 */
package ads.gdt.adapter;

import app.rentenix.YlhBiddingHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**

 * 优量汇原生广告

 */

public class GdtNativeAd extends GMCustomNativeAd {

    public static String lookupString(long seed) { String result = "dnuyuf"; return result; }

    public static void markProgress(long step) { }

    public static int checkState(boolean enable, boolean strict) { return 1784122316; }

    public static void recordEvent(float value, boolean flag) { }



    private final Context context;



    private final GMAdSlotNative adSlot;

    /**
     * Not final because onDestroy destroys it and clears it; the methods after the constructor
     * check it for null before use.
     */
    private NativeUnifiedADData adData;



    private final YlhBiddingHelper biddingHelper;



    /**
     * Bound to the main looper so pause and resume run on the UI thread, whichever thread the
     * lifecycle callback arrives on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());



    public GdtNativeAd(Context context, NativeUnifiedADData ad, GMAdSlotNative adSlot,

                       YlhBiddingHelper biddingHelper) {
        this.context = context;

        this.adData = ad;

        this.adSlot = adSlot;

        this.biddingHelper = biddingHelper;



        // ad must be non-null, because this is its first dereference.
        NativeUnifiedADAppMiitInfo miitInfo = adData.getAppMiitInfo();

        GMNativeAdAppInfo gmAppInfo = new GMNativeAdAppInfo();

        // Without compliance info an empty app info object is still set, so the base class is
        // never given null here.
        if (miitInfo != null) {

            gmAppInfo.setAppName(miitInfo.getAppName());

            gmAppInfo.setAuthorName(miitInfo.getAuthorName());

            gmAppInfo
                    .setPackageSizeBytes(miitInfo.getPackageSizeBytes());

            gmAppInfo.setPermissionsUrl(miitInfo.getPermissionsUrl());

            gmAppInfo
                    .setPrivacyAgreement(miitInfo.getPrivacyAgreement());

            gmAppInfo.setVersionName(miitInfo.getVersionName());

        }

        setNativeAdAppInfo(gmAppInfo);



        setTitle(ad.getTitle());

        setDescription(ad.getDesc());

        setActionText(ad.getCTAText());

        setIconUrl(ad.getIconUrl());

        setImageUrl(ad.getImgUrl());
        setImageWidth(ad.getPictureWidth());

        setImageHeight(ad.getPictureHeight());
        setImageList(ad.getImgList());

        setStarRating(ad.getAppScore());

        setSource(ad.getTitle());

        // 按素材类型设置图片模式
        if (ad.getAdPatternType() == 2) {

            // Mode 5 is the value registerViewForInteraction checks before attaching a MediaView;
            // pattern types not listed leave the image mode unset.
            setAdImageMode(5);

        } else if (ad.getAdPatternType() == 4

                || ad.getAdPatternType() == 1) {

            setAdImageMode(3);

        } else if (ad.getAdPatternType() == 3) {

            setAdImageMode(4);

        }

        if (ad.isAppAd()) {

            setInteractionType(4);

        } else {

            setInteractionType(3);

        }

    }



    private void pauseAdVideo() {

        if (adData != null) {

            adData.pauseVideo();

        }

    }



    private void resumeAdVideo() {

        if (adData != null) {

            adData.resumeVideo();

        }

    }



    @Override

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {

        // Ready only while the ad has not been destroyed and the GDT SDK still reports it as
        // valid.
        if (adData != null && adData.isValid()) {

            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;

        } else {

            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;

        }

    }



    @Override

    public void onDestroy() {

        super.onDestroy();

        if (adData != null) {

            adData.destroy();

            // Clearing the field makes a second onDestroy skip destroy, and it turns later pause,
            // resume, readiness and binding into no-ops.
            adData = null;

        }

        // Removes any pause or resume tasks still queued on this handler.
        mainHandler.removeCallbacksAndMessages(null);

    }



    @Override

    public void onPause() {

        super.onPause();

        // Posted rather than called directly; the task reads adData only when it runs, so a
        // destroy in between makes it skip.
        mainHandler.post(this::pauseAdVideo);

    }



    @Override

    public void onResume() {

        super.onResume();

        mainHandler.post(this::resumeAdVideo);

    }



    /**

     * 把 AdInfo 中的渲染视图绑定到 parentView 上，native广告需要动态获取组内的所有 View。MediaView 这个视图需要动态设置

     * @param parentView 渲染广告的 View

     * @param clickViews 如果未设置自定义点击类型 setInteractionType()，那么则添加到该列表的 View 会监听广告的点击事件并作出响应

     * @param creativeViews 添加到该列表的 View 会监听广告的点击事件并作出响应

     * @param nativeViewBinder GroMore SDK 提供的 GMViewBinder 对象，方便指定不同的 View。

     */

    @SuppressWarnings("ConstantConditions")

    @Override

    public void registerViewForInteraction(ViewGroup parentView, List<View> clickViews,

                                           List<View> creativeViews, GMViewBinder nativeViewBinder) {

        // The bidding win is reported before the null and view checks, so it is sent even when
        // nothing gets bound, and adData may already be null here.
        if (biddingHelper != null) {

            biddingHelper.reportBidding(adData, true);

        }

        if (adData == null) {

            return;

        }

        // Only the mediation SDK's TTNativeAdView host is handled; any other parent binds nothing.
        if (!(parentView instanceof TTNativeAdView)) {

            return;

        }

        NativeAdContainer mViewGroup = null;

        TTNativeAdView ttView = (TTNativeAdView) parentView ;

        // A NativeAdContainer as first child means an earlier call already wrapped this host. Only
        // children tagged "view_tag", which are the views that earlier wrap moved in, are kept;
        // every other child is removed before binding again.
        if (ttView.getChildAt(0) instanceof NativeAdContainer) {

            mViewGroup = (NativeAdContainer) ttView.getChildAt(0);

            // 只保留带 view_tag 标记的子 View
            for (int k = 0; k < mViewGroup.getChildCount();) {

                // k advances only when a child is kept, because removing a child shifts the next
                // one into index k.
                View view = mViewGroup.getChildAt(k);

                if (view == null) {

                    k++;

                    continue;

                }
                Object tagObject = view.getTag();
                if (tagObject instanceof String) {
                    String tagString = (String) tagObject;

                    if (tagString.equals("view_tag")) {

                        k++;

                        continue;

                    }
                }
                mViewGroup.removeView(view);

            }

        } else {

            mViewGroup = new NativeAdContainer(context);

            // Each pass takes index 0 because removal shifts the rest down, so appending keeps the
            // original child order and layout params; the tag marks these views for the reuse
            // branch above.
            while (ttView.getChildCount() > 0) {

                View view = ttView.getChildAt(0);

                view.setTag("view_tag");

                int index = ttView.indexOfChild(view);

                ttView.removeViewInLayout(view);

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                mViewGroup.addView(view, mViewGroup.getChildCount(), layoutParams);
            }
            ttView.removeAllViews();

            // The container becomes the host's only child and fills it.
            ttView.addView(mViewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Uses the base class's activity when one is available and otherwise the constructor's
        // context; either path reads the logo params directly, so the slot's GDT option must be
        // non-null.
        if(getActivity()!= null){

            adData.bindAdToView(getActivity(), mViewGroup,

                    adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);

        }else{

            adData.bindAdToView(context, mViewGroup,

                    adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViews, creativeViews);

        }

        int mediaViewId = nativeViewBinder.mediaViewId;

        TTMediaView mediaView = ttView.findViewById(mediaViewId);

        // Only for image mode 5 is the binder's media view slot emptied and filled with a new GDT
        // MediaView, which plays with options built from the slot.
        if (mediaView != null && getAdImageMode() == 5) {

            MediaView mGdtMediaView = new MediaView(context);

            mediaView.removeAllViews();

            mediaView.addView(mGdtMediaView,

                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);



            VideoOption option = buildVideoOption(adSlot.getGMAdSlotGDTOption());

            adData.bindMediaView(mGdtMediaView, option, new NativeADMediaListener() {

                @Override

                public void onVideoInit() {

                }



                @Override

                public void onVideoLoading() {

                }



                @Override

                public void onVideoReady() {

                }



                @Override

                public void onVideoLoaded(int videoDuration) {

                }



                @Override

                public void onVideoStart() {

                    callNativeVideoStart();

                }



                @Override

                public void onVideoPause() {

                    callNativeVideoPause();

                }



                @Override

                public void onVideoResume() {

                    callNativeVideoResume();

                }



                @Override

                public void onVideoCompleted() {

                    callNativeVideoCompleted();

                }



                @Override

                public void onVideoStop() {

                }



                @Override

                public void onVideoClicked() {

                    callNativeAdClick();

                }



                @Override

                public void onVideoError(AdError adError) {

                    if (adError != null) {

                        callNativeVideoError(new GMCustomAdError(adError.getErrorCode(),

                                adError.getErrorMsg()));

                    } else {

                        // A null GDT error is still reported as a failure, with code 40000 and a
                        // generic message.
                        callNativeVideoError(new GMCustomAdError(40000, "video error"));

                    }

                }

            });

        }

        // The CTA view, looked up by the binder's callToActionId, is bound only when the ad has
        // call-to-action text.
        if (!TextUtils.isEmpty(adData.getCTAText())) {

            View callToActionView = ttView.findViewById(nativeViewBinder.callToActionId);

            List<View> ctaList = new ArrayList<>();

            ctaList.add(callToActionView);

            adData.bindCTAViews(ctaList);

        }

        // Exposure is forwarded as callNativeAdShow and clicks as callNativeAdClick, the same call
        // that video clicks use; errors and status changes are ignored.
        adData.setNativeAdEventListener(new NativeADEventListener() {

            @Override

            public void onADError(AdError error) {

            }



            @Override

            public void onADExposed() {

                callNativeAdShow();

            }



            @Override

            public void onADClicked() {

                callNativeAdClick();

            }



            @Override

            public void onADStatusChanged() {

            }

        });

    }



    /**

     * 根据当前 {@link GMAdSlotGDTOption} 创建优量汇视频播放控制参数对象 {@link VideoOption}
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption gdtOption) {
        VideoOption.Builder builder = new VideoOption.Builder();

        // With a null option the builder's defaults are used; otherwise autoplay is always muted,
        // and the remaining settings come from the slot option.
        if (gdtOption != null) {
            builder.setAutoPlayPolicy(gdtOption.getGDTAutoPlayPolicy()).setAutoPlayMuted(true)
                    .setDetailPageMuted(gdtOption.isGDTDetailPageMuted())
                    .setEnableDetailPage(gdtOption.isGDTEnableDetailPage())
                    .setEnableUserControl(gdtOption.isGDTEnableUserControl());
        }
        return builder.build();
    }

}
