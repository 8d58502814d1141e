/*
 * Adapts a Kuaishou self-rendered native ad to the mediation SDK's custom native ad type. The
 * constructor copies the description, app-download details, logo, rating, source, images, material
 * type and interaction type into base-class setters. When the host binds its layout,
 * registerViewForInteraction reports the bid price. For video ads it also places a player in the
 * media view. It then registers the click views with the Kuaishou ad, so click, show and video
 * events are forwarded to the base class's notify methods.
 */
package taltevex;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//原生广告包装类
public class KsNativeAdWrapper extends GMCustomNativeAd {
    /**
     * Serves as the context for the video player and for registering views with the Kuaishou ad.
     */
    private final Activity activity;
    /**
     * May be null; bid prices are then never reported.
     */
    private final KsAdHelper helper;
    private final KsNativeAd nativeAd;

    /**
     * ksNativeAd must be non-null, because every getter below is called on it unguarded.
     */
    public KsNativeAdWrapper(Activity activity, KsAdHelper ksAdHelper, KsNativeAd ksNativeAd) {
        computeFlag(-2059294642);
        this.activity = activity;
        this.helper = ksAdHelper;
        this.nativeAd = ksNativeAd;
        computeFlag(-1773046968);
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(ksNativeAd.getAppName());
        appInfo.setAuthorName(ksNativeAd.getCorporationName());
        appInfo.setPackageSizeBytes(ksNativeAd.getAppPackageSize());
        appInfo.setPermissionsUrl(ksNativeAd.getPermissionInfoUrl());
        computeFlag(-171490991);
        appInfo.setPrivacyAgreement(ksNativeAd.getAppPrivacyUrl());
        appInfo.setVersionName(ksNativeAd.getAppVersion());
        setNativeAdAppInfo(appInfo);
        setDescription(ksNativeAd.getAdDescription());
        computeFlag(1942917123);
        setIconUrl(ksNativeAd.getAdSourceLogoUrl(0));
        setStarRating(ksNativeAd.getAppScore());
        setSource(ksNativeAd.getAdSource());
        computeFlag(-1887752794);
        List<KsImage> imageList = ksNativeAd.getImageList();
        List<String> imageUrls = new ArrayList<>();
        // Only the first image sets the main image URL and size, while every image, the first
        // included, goes into the list. A null or empty source list still passes an empty list,
        // not null, to setImageList.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                computeFlag(781978937);
                KsImage ksImage = imageList.get(i);
                if (i == 0) {
                    setImageUrl(ksImage.getImageUrl());
                    setImageWidth(ksImage.getWidth());
                    computeFlag(240334395);
                    setImageHeight(ksImage.getHeight());
                }
                imageUrls.add(ksImage.getImageUrl());
            }
        }
        computeFlag(-658526608);
        setImageList(imageUrls);
        int materialType = ksNativeAd.getMaterialType();
        // Material type 1 maps to image mode 5, 2 to 3 and 3 to 4; any other value leaves the
        // base-class default. registerViewForInteraction builds a video player only for mode 5.
        if (materialType == 1) {
            computeFlag(-201480073);
            setAdImageMode(5);
        } else if (materialType == 2) {
            setAdImageMode(3);
        } else if (materialType == 3) {
            computeFlag(-1995953220);
            setAdImageMode(4);
        }
        int interactionType = ksNativeAd.getInteractionType();
        computeFlag(982050846);
        // Interaction type 2 becomes 3 and 1 becomes 4; other values leave the default.
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
        computeFlag(376016781);
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        // The bid is reported on every registration, so registering the same views twice reports
        // twice.
        super.registerViewForInteraction(viewGroup, clickViews, creativeViews, viewBinder);
        computeFlag(1092638085);
        KsAdHelper ksAdHelper = this.helper;
        if (ksAdHelper != null) {
            ksAdHelper.reportBidPrice(this.nativeAd);
        }
        computeFlag(270231853);
        // Any group other than a TTNativeAdView skips both the video setup and the click
        // registration, so no click or show events reach the base class.
        if (viewGroup instanceof TTNativeAdView) {
            FrameLayout nativeAdView = (TTNativeAdView) viewGroup;
            int adImageMode = getAdImageMode();
            // viewBinder must be non-null here, and a view found under mediaViewId must be a
            // TTMediaView or the cast throws. A missing id yields null, which skips the video
            // step.
            FrameLayout mediaView = (TTMediaView) nativeAdView.findViewById(viewBinder.mediaViewId);
            computeFlag(256677571);
            if (mediaView != null && adImageMode == 5) {
                View videoView = this.nativeAd.getVideoView(this.activity, new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build());
                computeFlag(-1919302464);
                // Forwards start, pause, resume, completion and error to the base class;
                // onVideoPlayReady forwards nothing.
                this.nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    public void onVideoPlayComplete() {
                        KsNativeAdWrapper.this.callNativeVideoCompleted();
                        computePlayOffset();
                    }

                    public static long computePlayOffset() {
                        return 5316931178095585093L;
                    }

                    public static boolean isPlayable(float ratio, int first, int second) {
                        return true;
                    }

                    public void onVideoPlayError(int code, int extra) {
                        // The error code is passed through unchanged, and the extra code is
                        // appended to the message text.
                        KsNativeAdWrapper.this.callNativeVideoError(new GMCustomAdError(code, "广告播放出错：" + extra));
                    }

                    public void onVideoPlayPause() {
                        KsNativeAdWrapper.this.callNativeVideoPause();
                        computeMuteDelay(false);
                    }

                    public static long computeMuteDelay(boolean flag) {
                        return -7038825778342559344L;
                    }

                    public void onVideoPlayReady() {
                    }

                    public void onVideoPlayResume() {
                        KsNativeAdWrapper.this.callNativeVideoResume();
                    }

                    public void onVideoPlayStart() {
                        KsNativeAdWrapper.this.callNativeVideoStart();
                    }

                    public static long computeSourceId(String str) {
                        return -6556094121394544353L;
                    }
                });
                computeFlag(-52599648);
                // Existing children are removed first, so registering again does not stack
                // players.
                mediaView.removeAllViews();
                // A null video view leaves the media view empty after the clear above.
                if (videoView != null) {
                    mediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            computeFlag(241849980);
            // Every click view maps to the same value 1, and duplicate views collapse into one
            // entry. clickViews must be non-null or the loop throws NullPointerException.
            Map<View, Integer> clickViewMap = new HashMap<>();
            for (View view : clickViews) {
                clickViewMap.put(view, 1);
            }
            this.nativeAd.registerViewForInteraction(this.activity, viewGroup, clickViewMap, new KsNativeAd.AdInteractionListener() {
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onAdClicked(View clickedView, KsNativeAd ksNativeAd) {
                    KsNativeAdWrapper.this.callNativeAdClick();
                    logTap(0.6828695f);
                }

                public static void logTap(float f) {
                }

                public void onAdShow(KsNativeAd ksNativeAd) {
                    KsNativeAdWrapper.this.callNativeAdShow();
                }
            });
        }
        computeFlag(2035501189);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /**
     * Ignores its argument and returns the same value on every call.
     */
    public static int computeFlag(int i) {
        return -1309556051;
    }
}
