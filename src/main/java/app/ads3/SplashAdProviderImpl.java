/*
 * Loads and shows banner ads from the bytedance open ad SDK for one configured ad source, using
 * the source's render type to choose between self-rendered feed ads and template-rendered express
 * ads. loadBanner creates the SDK's TTAdNative loader on first use, stores a fresh EventReport and
 * then dispatches. The feed path inflates a layout for the ad's image mode, fills it and registers
 * it for clicks. The express path passes control to ExpressLoadListener and its helper classes,
 * which reach this object's private scheduler, express ad and resizing through the static
 * accessors. Events along both paths go to reportSimple and reportCode.
 */
package app.ads3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;
import ads.mediation.AdSdkManager;
import ads.sdk.BannerAdLoader;
import ads2.DelayedTask;
import app.R;
import codec.StringDecoder;
import app.util6.DeviceUtils2;
import app.util6.ImageLoader;

public class SplashAdProviderImpl extends BaseAdAdapter implements BannerAdLoader {

    /**
     * Compared against TTFeedAd.getImageMode() in loadFeedAd; small and large pictures share one
     * layout, and a mode outside these four adds no view.
     */
    private static final int IMAGE_MODE_SMALL_PIC = 2;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_PIC = 3;
    private static final int IMAGE_MODE_VIDEO = 5;
    /**
     * Scheduler that ExpressInteractionListener posts delayed shows to when the container has a
     * BounceAdInfo tag.
     */
    private DelayedTask taskScheduler;
    /**
     * Most recently loaded express ad; ExpressLoadListener sets it and destroyBanner destroys it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Most recently loaded feed ad on the self-rendered path; each successful feed load replaces
     * it.
     */
    private TTFeedAd feedAd;
    /**
     * Created on the first loadBanner call that finds the SDK manager ready, then reused for later
     * requests.
     */
    private TTAdNative adNativeLoader;

    /**
     * Passes false as the base class's fourth argument and creates the scheduler before any load,
     * so it is ready when an express render posts to it.
     */
    public SplashAdProviderImpl(AdSlotConfig model, AdReportInfo info, Activity activity) {
        super(model, info, activity, false);
        taskScheduler = new DelayedTask();

    }

    /**
     * Only sends the request; storing, rendering and showing the ad all happen in
     * ExpressLoadListener and the classes it creates.
     */
    private void loadExpressAd(ViewGroup container, final BannerListener listener) {
        AdSlot adSlot = buildAdSlot(config, getSource().getAdId());
        adNativeLoader.loadNativeExpressAd(adSlot, new ExpressLoadListener(this, listener, container));
    }

    /**
     * Registers the inflated layout as both the click list and the creative-click list, so a tap
     * anywhere on it reaches the SDK.
     */
    private void registerNativeAdView(View container, TTNativeAd ttFeedAd, final BannerListener listener) {
        List<View> clickList = new ArrayList<>();
        clickList.add(container);
        ttFeedAd.registerViewForInteraction((ViewGroup) container, clickList, clickList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Only a non-null ad counts as a click to report and forward.
                if (ad != null) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported but not forwarded to the banner listener.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // A show is reported, forwarded, then counted with code 0 for the source channel,
                // in the same order as the express path.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                reportCode(getSource().getChannel(), 0);
            }
        });

        // Download-type ads get the provider's activity so the SDK can start the app download from
        // it.
        if (ttFeedAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ttFeedAd.setActivityForDownloadApp(getActivity());
        }

    }

    /**
     * Requests self-rendered feed ads and builds a view for the first one. SDK errors pass their
     * own code and message to the listener, unlike the empty-result case, which uses 2000.
     */
    private void loadFeedAd(ViewGroup container, final BannerListener listener) {
        AdSlot adSlot = buildAdSlot(config, getSource().getAdId());
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {

                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);

                    View adView = null;
                    // The layout depends on the image mode; an unmatched mode leaves adView null,
                    // so nothing is added, nothing is registered and no listener call is made.
                    switch (feedAd.getImageMode()) {
                        case IMAGE_MODE_SMALL_PIC:
                        case IMAGE_MODE_LARGE_PIC:
                            // Inflated without a parent; the image view is resized to the
                            // configured width at 16:9 before the ad view is attached.
                            adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView tvTitle1 = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc1 = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imageView = adView.findViewById(R.id.iv_listitem_image);
                            ImageView adDefaultIcon = adView.findViewById(R.id.adDefaultIcon);
                            resizeViewFor(SplashAdProviderImpl.this, imageView);
                            container.addView(adView);
                            tvTitle1.setText(feedAd.getTitle());
                            tvDesc1.setText(feedAd.getDescription());
                            adDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                            // Only the first image is loaded, and only when the list is non-empty
                            // and that image is non-null and valid.
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoader.loadImageInto(getActivity(), imageView, image.getImageUrl());
                                }
                            }
                            registerNativeAdView(adView, feedAd, listener);
                            break;
                        case IMAGE_MODE_GROUP_PIC:
                            adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(adView);
                            TextView tvTitle2 = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc2 = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView image1 = adView.findViewById(R.id.iv_listitem_image1);
                            ImageView image2 = adView.findViewById(R.id.iv_listitem_image2);
                            ImageView image3 = adView.findViewById(R.id.iv_listitem_image3);
                            ImageView adDefaultIcon1 = adView.findViewById(R.id.adDefaultIcon);
                            LinearLayout imageViewGroup = adView.findViewById(R.id.layout_image_group);
                            tvTitle2.setText(feedAd.getTitle());
                            tvDesc2.setText(feedAd.getDescription());
                            adDefaultIcon1.setImageBitmap(feedAd.getAdLogo());
                            // Images load only when at least three exist; with fewer, all three
                            // image views stay empty. Each of the three is also checked
                            // separately, so one invalid image leaves just its own view empty.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1st = feedAd.getImageList().get(0);
                                TTImage image2nd = feedAd.getImageList().get(1);
                                TTImage image3nd = feedAd.getImageList().get(2);
                                if (image1st != null && image1st.isValid()) {
                                    ImageLoader.loadImageInto(getActivity(), image1, image1st.getImageUrl());
                                }
                                if (image2nd != null && image2nd.isValid()) {
                                    ImageLoader.loadImageInto(getActivity(), image2, image2nd.getImageUrl());
                                }
                                if (image3nd != null && image3nd.isValid()) {
                                    ImageLoader.loadImageInto(getActivity(), image3, image3nd.getImageUrl());
                                }
                            }
                            // The whole image row is resized as one view, not each image.
                            resizeViewFor(SplashAdProviderImpl.this, imageViewGroup);
                            registerNativeAdView(adView, feedAd, listener);
                            break;

                        case IMAGE_MODE_VIDEO:
                            adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView tvTitle = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDesc3 = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView adDefaultIcon2 = adView.findViewById(R.id.adDefaultIcon);
                            FrameLayout videoView = adView.findViewById(R.id.iv_listitem_video);
                            // The video frame gets the configured width and a 16:9 height before
                            // the ad's video view is placed in it.
                            resizeViewFor(SplashAdProviderImpl.this, videoView);
                            container.addView(adView);
                            tvTitle.setText(feedAd.getTitle());
                            tvDesc3.setText(feedAd.getDescription());
                            adDefaultIcon2.setImageBitmap(feedAd.getAdLogo());
                            // Video lifecycle events are reported only and never forwarded to the
                            // banner listener; progress updates are ignored.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {

                                @Override
                                public void onVideoAdComplete(TTFeedAd arg0) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd arg0) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoError(int arg0, int arg1) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd arg0) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd arg0) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {

                                }

                                @Override
                                public void onVideoLoad(TTFeedAd arg0) {
                                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }
                            });
                            View videoADView = feedAd.getAdView();//优先判断
                            if (videoADView != null) {
                                // A view that already has a parent is skipped, because adding it
                                // to a second parent makes Android's addView throw
                                // IllegalStateException.
                                if (videoADView.getParent() == null) {
                                    videoView.removeAllViews();
                                    videoView.addView(videoADView);
                                }
                            }

                            // The listener's onAdShow arrives later through the interaction
                            // listener registered here, not directly from this load callback.
                            registerNativeAdView(adView, feedAd, listener);
                            break;

                    }
                } else {
                    // A null or empty result is reported and passed on as error 2000.
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }

    /**
     * Builds a request for one ad, with an accepted image size of 640×320 and deep links allowed.
     * Template-rendered sources also get an express view width: the configured ad width converted
     * from pixels to dp by DeviceUtils2.pxToDp, with height 0.
     */
    private AdSlot buildAdSlot(AdSlotConfig item, String codeId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setImageAcceptedSize(640, 320)
            .setSupportDeepLink(true);
        if (getSource().getRenderType() == 1) {//渲染型
            int expressViewWidth = DeviceUtils2.pxToDp(getActivity(), item.getAdWidth());
            adSlotBuilder.setExpressViewAcceptedSize(expressViewWidth, 0);
        }
        return adSlotBuilder.build();
    }

    /**
     * Sets the width to the configured ad width and the height to width / 1.78, truncated: a width
     * of 720 gives 720 / 1.78 = 404.49, so the height is 404. The view must already have layout
     * params, as views inside an inflated layout do.
     */
    private void setAspectHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = config.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);//根据16:9比例自适应
        view.setLayoutParams(layoutParams);
    }

    // Static access helpers used by the listener classes of this package.
    public static void resizeViewFor(SplashAdProviderImpl provider, View view) {
        provider.setAspectHeight(view);
    }

    public static DelayedTask getTaskScheduler(SplashAdProviderImpl provider) {
        return provider.taskScheduler;
    }

    public static TTNativeExpressAd getExpressAd(SplashAdProviderImpl provider) {
        return provider.expressAd;
    }

    /**
     * Returns the stored ad so a caller can chain on it; ExpressLoadListener ignores the return
     * value and reads the ad back through getExpressAd.
     */
    public static TTNativeExpressAd setExpressAd(SplashAdProviderImpl provider, TTNativeExpressAd ad) {
        provider.expressAd = ad;
        return ad;
    }


    /**
     * Fails at once with 2000 when the SDK manager has no TT ad manager. Otherwise it creates the
     * loader once and stores a new EventReport in the inherited request field, then dispatches by
     * render type. A render type other than 0 or 1 starts no request and calls no listener.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener listener) {
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;

        }
        if (adNativeLoader == null) {
            adNativeLoader = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        request = EventReport.create(config, 0, getSource());

        switch (getSource().getRenderType()) {
            case 0://自渲染
                loadFeedAd(container, listener);
                break;
            case 1://模板渲染
                loadExpressAd(container, listener);
                break;

        }

    }

    @Override
    public void destroyBanner() {
        // Only the express ad is released here; the feed ad and the views added to containers are
        // left as they are.
        if (expressAd != null) {
            expressAd.destroy();
        }
        
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener, boolean showSplitLine) {
        // Every show triggers a new ad request into the given container through loadBanner.
        loadBanner(container, listener);
        
    }
}
