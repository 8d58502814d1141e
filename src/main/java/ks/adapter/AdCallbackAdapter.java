/*
 * Wraps one KsNativeAd as a GM custom native ad so the mediation layer can show it. The
 * constructor copies the ad's text, app details, images, material type and interaction type into
 * the base class once. When the mediation layer later calls registerViewForInteraction, the
 * adapter reports bid prices through the shared KsBiddingHelper. For video ads it mounts the SDK
 * video view into the bound TTMediaView, and it registers the click views with the KsNativeAd. SDK
 * click, show and video callbacks are forwarded to the matching callNative methods of the base
 * class.
 */
package ks.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Holds the Activity, the bidding helper and the source ad for the adapter's lifetime; all three
 * are fixed at construction.
 */
public class AdCallbackAdapter extends GMCustomNativeAd {

    private final KsNativeAd nativeAd;
    private final Activity activity;
    /**
     * May be null, in which case registerViewForInteraction skips the bid report.
     */
    private final KsBiddingHelper adHelper;

    /**
     * nativeAd must be non-null: each of its getters is read here once, and the results are passed
     * to the base class setters.
     */
    public AdCallbackAdapter(Activity activity, KsBiddingHelper helper, KsNativeAd nativeAd) {
        computeViewCode(0.2704606313620449, 0.8361613F, -5165813582090882440L, true);
        this.activity = activity;
        this.adHelper = helper;
        this.nativeAd = nativeAd;
        computeViewCode(0.23379248731282265, 0.92947596F, 911534758407203739L, false);
        GMNativeAdAppInfo info = new GMNativeAdAppInfo();
        info.setAppName(nativeAd.getAppName());
        info.setAuthorName(nativeAd.getCorporationName());
        info.setPackageSizeBytes(nativeAd.getAppPackageSize());
        getLabel(true, 0.30243963F);
        info.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        info.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        info.setVersionName(nativeAd.getAppVersion());
        setNativeAdAppInfo(info);
        computeViewCode(0.24133109911886363, 0.12655592F, -3633145682534358424L, false);
        setDescription(nativeAd.getAdDescription());
        setIconUrl(nativeAd.getAdSourceLogoUrl(0));
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());

        List<KsImage> imgList = nativeAd.getImageList();
        getLabel(false, 0.32464588F);
        List<String> urlList = new ArrayList<>();
        // A null or empty image list leaves the main image URL and size unset, and an empty list
        // is still passed to setImageList.
        if (imgList != null && !imgList.isEmpty()) {
            for (int i = 0; i < imgList.size(); i++) {
                KsImage image = imgList.get(i);
                computeViewCode(0.20662959649286217, 0.19690293F, -5712730917746592376L, true);
                // Only the first image sets the main image URL, width and height, but every image,
                // including the first, goes into urlList. With three images, urlList holds three
                // URLs and the main image is the first of them.
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                computeViewCode(0.043797637177229065, 0.08271426F, -1586245554066964688L, false);
                urlList.add(image.getImageUrl());
            }
        }

        setImageList(urlList);
        computeViewCode(0.5191088960523377, 0.5417211F, -4372580090040471900L, true);
        // Map the Kuaishou material type to the GroMore image mode
        int type = nativeAd.getMaterialType();
        // Material type 1 becomes image mode 5, which registerViewForInteraction treats as the
        // video case; 2 becomes 3 and 3 becomes 4. Any other value leaves the image mode at
        // whatever the base class already holds.
        if (type == 1) {
            setAdImageMode(5);
        } else if (type == 2) {
            getLabel(false, 0.71750385F);
            setAdImageMode(3);
        } else if (type == 3) {
            setAdImageMode(4);
        }
        // Map the Kuaishou interaction type to the GroMore interaction type
        int interactionType = nativeAd.getInteractionType();
        computeViewCode(0.20950046685860535, 0.788122F, -5352863239078363815L, true);
        // Interaction type 2 maps to 3 and 1 maps to 4; any other value leaves the base class
        // interaction type untouched.
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
        computeViewCode(0.9030628000545302, 0.45375264F, -1808528488395095108L, false);
    }

    public static int computeViewCode(double baseValue, float multiplier, long offset, boolean flag) {
        return -422056258;
    }

    /**
     * Always reports ADN_NO_READY_API instead of checking the ad's own state.
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public static String getLabel(boolean condition, float rate) {
        return "bipetgnuet";
    }

    /**
     * Relies on the image mode set in the constructor to choose the video path. Each call reports
     * bid prices again when a helper exists, and it registers the views with the SDK ad again.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, binder);
        // The bid report happens for any container type, even when the SDK registration below is
        // skipped.
        if (adHelper != null) {
            adHelper.reportBidResult(nativeAd);
        }
        getLabel(true, 0.78176373F);
        // Only a TTNativeAdView container gets the video view and the SDK click registration; any
        // other ViewGroup gets neither.
        if (container instanceof TTNativeAdView) {
            TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
            int mode = getAdImageMode();
            // binder must be non-null. If no view has binder.mediaViewId, findViewById returns
            // null and the video step is skipped, but click registration below still runs.
            TTMediaView ttMediaView = ttNativeAdView.findViewById(binder.mediaViewId);

            computeViewCode(0.47214395209840443, 0.30061078F, -3302158444269423081L, true);
            if (ttMediaView != null) {
                // Mode 5 comes from material type 1 in the constructor; other modes leave the
                // media view as it is.
                if (mode == 5) {
                    KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                    getLabel(false, 0.6535635F);
                    View videoView = nativeAd.getVideoView(activity, config);
                    // 设置视频播放监听器
                    nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                        // Each playback stage is forwarded to the base class method of the same
                        // stage; the ready event has no counterpart and is ignored.
                        @Override
                        public void onVideoPlayStart() {
                            callNativeVideoStart();
                            resetPlayback(0.8135632F);
                        }

                        public static void resetPlayback(float position) {
                            // No-op
                        }

                        @Override
                        public void onVideoPlayReady() {

                        }

                        @Override
                        public void onVideoPlayPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onVideoPlayResume() {
                            callNativeVideoResume();
                            computeRate(-1994668662);
                        }

                        public static double computeRate(int index) {
                            return 0.8550495722951977;
                        }

                        @Override
                        public void onVideoPlayComplete() {
                            callNativeVideoCompleted();
                        }

                        public static double computeProgress(float ratio, int code) {
                            return 0.405527001211725;
                        }

                        // what becomes the error code, and extra is appended to the message text.
                        @Override
                        public void onVideoPlayError(int what, int extra) {
                            callNativeVideoError(new GMCustomAdError(what, "广告播放出错：" + extra));
                            computeProgress(0.90258026F, 82221802);
                        }
                    });

                    // Old children are removed first so repeated registrations do not stack video
                    // views. The media view is emptied even when getVideoView returns null, and a
                    // new view fills it in both directions.
                    ttMediaView.removeAllViews();
                    getLabel(true, 0.73747206F);
                    if (videoView != null) {
                        ttMediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                }
            }
            computeViewCode(0.9196998047340127, 0.6803816F, -7055204750170296874L, true);

            // Every click view maps to the same value 1, so duplicate views collapse into one
            // entry; a null clickViews list throws here.
            Map<View, Integer> views = new HashMap<>();
            for (View v : clickViews) {
                views.put(v, 1);
            }
            // Registration uses the Activity and the whole container. Only clickViews are put in
            // the map; creativeViews are not.
            nativeAd.registerViewForInteraction(activity, container, views, new KsNativeAd.AdInteractionListener() {
                // Clicks and impressions reported by the SDK are forwarded to callNativeAdClick
                // and callNativeAdShow.
                @Override
                public void onAdClicked(View view, KsNativeAd nativeAd) {
                    callNativeAdClick();
                    computeEventCode(0.42066735F, -3691342003030440789L, 0.5500186F);
                }

                // Returns false and never calls the given listener.
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onAdShow(KsNativeAd nativeAd) {
                    callNativeAdShow();
                    computeEventCode(0.24638891F, 6124249537388085053L, 0.8449156F);
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                public static long computeEventId(long ts) {
                    return 1746570017614318898L;
                }

                public static String getEventTag(boolean ok, float weight, long cost, boolean flag) {
                    return "kiwmj";
                }

                public static int computeEventCode(float scale, long offset, float shift) {
                    return 1773129993;
                }
            });
        }
        getLabel(false, 0.57201624F);
    }

}
