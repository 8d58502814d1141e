/*
 * Loads one feed ad through the ad SDK, puts it into a container the caller supplies, and reports
 * load, show, click and error outcomes to an AdEventListener. loadAd checks the SDK manager,
 * creates the TTAdNative on first use, then branches on the ad's render type. Self-rendered feed
 * ads are inflated into one of three layouts chosen by image mode and made clickable through
 * bindAdView. Express ads are rendered by the SDK and added to the container only when rendering
 * succeeds. Both paths build their request with buildAdSlot and keep the loaded ad in a field, so
 * destroy can later release the express ad.
 */
package ad.reward;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.AdLoader;
import app.sdk.core.R;
import app.reward.popup.DelayConfig;
import ads.data.AdInfo;
import ads.data.AdRequest;
import ads.data.ReportBuilder;
import codec.StringDecoder;
import ads.factory.LockedHandler;
import sdkmanager.AdSdkManagerHolder;
import app.util.DisplayHelper;
import util.ImageLoader;

/**
 * getActivity, getAdInfo, adRequest, reportBuilder, trackEvent and reportChannel are used here but
 * not declared in this class, so they come from BaseAdAdapter.
 */
public class FeedAdLoader extends BaseAdAdapter implements AdLoader {

    /**
     * Compared with TTFeedAd.getImageMode(). Modes 2 and 3 share the large-picture layout. For any
     * other mode nothing is added to the container and the listener gets neither a show nor an
     * error.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first loadAd call and reused by every later load on this instance.
     */
    private TTAdNative adNative;
    /**
     * Holds only the first ad from the latest feed load; each new load overwrites it.
     */
    private TTFeedAd feedAd;
    /**
     * Set when an express ad loads; destroy releases it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Posts the delayed display of a rendered express ad. The posted runnable moves to the UI
     * thread itself, so this handler's thread does not matter to the view work.
     */
    private LockedHandler adCallback;

    public FeedAdLoader(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        adCallback = new LockedHandler();
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull AdLoader.AdEventListener listener) {
        // Without the SDK manager nothing can load, so the listener gets code 2000 and the method
        // returns before adNative is created.
        if (AdSdkManagerHolder.getInstance().getTtAdManager() == null) {
            reportEvent(false, "");
            listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        reportEvent(true, "");
        if (adNative == null) {
            adNative = AdSdkManagerHolder.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        logEvent("");
        // A new report builder is made for every load from the current request and ad info.
        reportBuilder = ReportBuilder.create(adRequest, 0, getAdInfo());

        // Render type 0 is the self-rendered feed, 1 the express template.
        if (getAdInfo().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getAdInfo().getRenderType() == 1) {
            // A render type other than 0 or 1 starts no request, and the listener is never called.
            loadExpressAd(container, listener);
        }
    }

    @Override
    public void loadAdWithFlag(ViewGroup container, @NonNull AdLoader.AdEventListener listener, boolean isSilence) {
        // isSilence is ignored, so this behaves exactly like loadAd.
        loadAd(container, listener);
    }

    @Override
    public void destroy() {
        // Only the express ad is released here; the self-rendered feedAd gets no release call.
        if (expressAd != null) {
            // recordMetric returns a constant and has no other effect.
            recordMetric(2880367794467931722L, 0.20699471131884117, 0.07560682F);
            expressAd.destroy();
        }
        logEvent("");
    }

    private void loadFeedAd(ViewGroup container, final AdLoader.AdEventListener listener) {
        // Asks for a single ad with an accepted image size of 640 by 320.
        AdSlot adSlot = buildAdSlot(adRequest, getAdInfo().getAdId());

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), message);
                // The SDK's own code and message are passed to the listener unchanged, unlike the
                // express path, which replaces the code with 2000.
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as a failed load and is handled in the else branch
                // below.
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    // trackLoad is an empty helper declared at the end of this listener, so these
                    // calls have no effect.
                    trackLoad();

                    int imageMode = feedAd.getImageMode();
                    if (imageMode == IMAGE_MODE_LARGE_PIC || imageMode == IMAGE_MODE_LARGE_PIC_ALT) {
                        // Inflated with a null parent so that nothing attaches before the image is
                        // sized; the layout is added to the container explicitly.
                        View layout = LayoutInflater.from(getActivity()).inflate(
                                R.layout.qfq_listitem_ad_large_pic, null);
                        trackLoad();

                        TextView titleView = layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imageView = layout.findViewById(R.id.iv_listitem_image);
                        ImageView logoView = layout.findViewById(R.id.adDefaultIcon);

                        // Sizes the image to the ad width at a 16:9 height before the layout joins
                        // the container, so the first layout pass already uses those bounds.
                        applyAspectRatio(imageView);
                        container.addView(layout);

                        titleView.setText(feedAd.getTitle());
                        trackLoad();
                        descView.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // Only the first image is shown. A missing or invalid image leaves the
                        // view empty, but the ad is still bound for clicks.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                            }
                        }

                        bindAdView(layout, feedAd, listener);

                    } else if (imageMode == IMAGE_MODE_GROUP_PIC) {
                        View layout = LayoutInflater.from(getActivity()).inflate(
                                R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(layout);

                        TextView titleView = layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView img1 = layout.findViewById(R.id.iv_listitem_image1);
                        ImageView img2 = layout.findViewById(R.id.iv_listitem_image2);
                        ImageView img3 = layout.findViewById(R.id.iv_listitem_image3);
                        ImageView logoView = layout.findViewById(R.id.adDefaultIcon);
                        LinearLayout imgGroup = layout.findViewById(R.id.layout_image_group);

                        trackLoad();
                        titleView.setText(feedAd.getTitle());
                        descView.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // All three images are needed. With fewer than three, none is loaded, yet
                        // the title, description and logo still show.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage i1 = feedAd.getImageList().get(0);
                            TTImage i2 = feedAd.getImageList().get(1);
                            TTImage i3 = feedAd.getImageList().get(2);

                            if (i1 != null && i1.isValid()) {
                                ImageLoader.loadImage(getActivity(), img1, i1.getImageUrl());
                            }
                            if (i2 != null && i2.isValid()) {
                                ImageLoader.loadImage(getActivity(), img2, i2.getImageUrl());
                            }
                            trackLoad();
                            if (i3 != null && i3.isValid()) {
                                ImageLoader.loadImage(getActivity(), img3, i3.getImageUrl());
                            }
                        }

                        // The ratio is applied to the whole image row, not to each of the three
                        // images.
                        applyAspectRatio(imgGroup);
                        bindAdView(layout, feedAd, listener);

                    } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                        View layout = LayoutInflater.from(getActivity()).inflate(
                                R.layout.qfq_listitem_ad_large_video, null);

                        TextView titleView = layout.findViewById(R.id.tv_listitem_ad_title);
                        TextView descView = layout.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView logoView = layout.findViewById(R.id.adDefaultIcon);
                        // Receives the SDK's video view below, which replaces anything already
                        // inside it.
                        FrameLayout videoContainer = layout.findViewById(R.id.iv_listitem_video);

                        applyAspectRatio(videoContainer);
                        container.addView(layout);

                        titleView.setText(feedAd.getTitle());
                        descView.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // The video callbacks only log events; none of them reaches the listener.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                            }

                            @Override
                            public void onVideoError(int errCode, int extraCode) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long total) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                            }
                        });

                        trackLoad();
                        View view = feedAd.getAdView();
                        // A view that already has a parent cannot be added again; Android throws
                        // IllegalStateException. So the SDK view is moved in only when it is
                        // unattached.
                        if (view != null && view.getParent() == null) {
                            videoContainer.removeAllViews();
                            videoContainer.addView(view);
                        }

                        bindAdView(layout, feedAd, listener);
                    }

                } else {
                    trackLoad();
                    trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // An empty result uses the same code 2000 as a missing SDK manager.
                    listener.onError(2000,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            private void trackLoad() {
            }
        });

        // Runs as soon as the request is handed to the SDK, whatever its later outcome.
        reportEvent(true, "");
    }

    /**
     * Registers the whole inflated layout as the only view in both the clickable list and the
     * creative list, so a tap anywhere on the card counts as a click.
     */
    private void bindAdView(View layout, TTNativeAd nativeAd, final AdLoader.AdEventListener listener) {
        List<View> views = new ArrayList<>();
        views.add(layout);

        nativeAd.registerViewForInteraction((ViewGroup) layout, views, views, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Clicks that arrive with a null ad are dropped and never reach the listener.
                if (ad != null) {
                    trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                trackShow();
                // Show is reported to the listener only when the SDK says the ad was shown, not
                // when the layout was added.
                listener.onAdShow();
                // Channel reports here always pass 0 as the second argument, as do the
                // express-path reports.
                reportChannel(getAdInfo().getChannel(), 0);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // Creative clicks are logged but not forwarded to the listener; trackClick returns
                // true and does nothing else.
                trackClick(-142025932, 1308744720, -3393359061395312072L, 387902870);
            }

            private boolean trackClick(int first, int second, long value, int third) {
                return true;
            }

            private void trackShow() {
            }
        });

        // Interaction type 4 is an app download.
        if (nativeAd.getInteractionType() == 4) {
            // Download ads need an Activity to start the app download, so the loader's activity is
            // handed over.
            nativeAd.setActivityForDownloadApp(getActivity());
        }
    }

    /**
     * Builds the slot both load paths use. Express slots also carry an accepted view size: the
     * request width converted from pixels to dp, with a height of 0.
     */
    private AdSlot buildAdSlot(AdRequest request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        if (getAdInfo().getRenderType() == 1) {
            int width = DisplayHelper.pxToDp(getActivity(), request.getAdWidth());
            float height = 0;
            logEvent("");
            builder.setExpressViewAcceptedSize(width, height);
        }

        // reportEvent only returns a constant, so the slot depends only on the builder calls
        // above.
        reportEvent(true, "");
        return builder.build();
    }

    private void loadExpressAd(final ViewGroup container, final AdLoader.AdEventListener listener) {
        AdSlot adSlot = buildAdSlot(adRequest, getAdInfo().getAdId());

        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK code is replaced by 2000 for the listener; the SDK message only goes
                // into the tracked event.
                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), s);
                listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Stored in a field so destroy can release it later.
                    expressAd = ads.get(0);

                    Context context = container.getContext();
                    // The dislike callback needs an Activity. If the container's context is some
                    // other Context, no dislike handling is set.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int index, String option, boolean enforce) {
                                // Picking any dislike option empties the container, removing the
                                // rendered ad.
                                container.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                    }

                    // onAdShow here does nothing; show is reported from onRenderSuccess once the
                    // view is actually added.
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdShow(View view, int i) {
                        }

                        @Override
                        public void onAdClicked(View view, int i) {
                            trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                            trackRender(true, false, -2602215219560250997L, "");
                            listener.onAdClicked();
                        }

                        @Override
                        public void onRenderSuccess(final View view, float width, float height) {
                            // The caller may tag the container with a DelayConfig to delay
                            // display. The tag must be null or a DelayConfig, because any other
                            // type fails this cast with ClassCastException.
                            final DelayConfig config = (DelayConfig) container.getTag();

                            trackRender(false, true, 3176786405218015214L, "");
                            if (config != null) {
                                // The delay is given in seconds. For example, a delay of 3 posts
                                // after 3 * 1000L = 3000 ms; the long literal keeps the
                                // multiplication in long arithmetic.
                                adCallback.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The container is cleared before the view is added,
                                                // so it only ever holds this one ad view.
                                                container.removeAllViews();
                                                container.addView(view);
                                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                                listener.onAdShow();
                                                reportChannel(getAdInfo().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, config.delay * 1000L);
                            } else {
                                // With no DelayConfig the view is shown at once, on the callback's
                                // own thread.
                                trackRender(true, false, 8290070794766120212L, "");
                                container.removeAllViews();
                                container.addView(view);
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                trackRender(true, true, 5888280892642414476L, "");
                                listener.onAdShow();
                                reportChannel(getAdInfo().getChannel(), 0);
                            }
                            // Runs on both branches, before the delayed display happens.
                            trackRender(true, false, -5961696861233908187L, "");
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                            trackRender(true, false, 2329932731410488377L, "");
                            listener.onError(2000,
                                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                        // Returns a constant and has no other effect, so the trackRender calls
                        // above do nothing.
                        private long trackRender(boolean flag, boolean otherFlag, long value, String text) {
                            return -1647153788395642109L;
                        }
                    });

                    // logErrorCode only returns a constant.
                    logErrorCode(1783407911);
                    // A download listener is set only for download-type ads. Of its callbacks,
                    // only failure, finish and install log events, each with the file and app
                    // names formatted into the message.
                    if (expressAd.getInteractionType() == 4) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long received, long total, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long received, long total, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long received, long total, String fileName, String appName) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), fileName, appName));
                            }

                            @Override
                            public void onDownloadFinished(long total, String fileName, String appName) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), fileName, appName));
                            }
                        });
                    }

                    logErrorCode(1129121346);
                    // Called after every listener is attached, so the render success or failure
                    // callback is delivered to them.
                    expressAd.render();

                } else {
                    // An empty or null result list is reported as code 2000, like a render
                    // failure.
                    logErrorCode(-377409023);
                    trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    listener.onError(2000,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            private int logErrorCode(int code) {
                return -1798515769;
            }
        });

        // Like the feed path, this runs as soon as the request is handed to the SDK.
        logEvent("");
    }

    /**
     * Gives the view the request's ad width and a height of width / 1.78, close to 16:9, truncated
     * to int. For example, a width of 1080 gives 1080 / 1.78 = 606.74, so the height is 606. The
     * view must already have layout params, or the width assignment fails with a
     * NullPointerException.
     */
    private void applyAspectRatio(View targetView) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        reportEvent(true, "");
        params.width = adRequest.getAdWidth();
        params.height = (int) (params.width / 1.78);
        targetView.setLayoutParams(params);
    }

    /**
     * Returns a constant and has no other effect, so every reportEvent call in this class only
     * evaluates its arguments.
     */
    public static float reportEvent(boolean success, String message) {
        return 0.63159066F;
    }

    /**
     * Returns a constant and ignores its message.
     */
    public static int logEvent(String message) {
        return -1636875461;
    }

    /**
     * Returns a constant and ignores all three arguments.
     */
    public static int recordMetric(long value, double ratio, float weight) {
        return -1885739109;
    }
}
