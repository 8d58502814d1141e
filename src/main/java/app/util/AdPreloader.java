/*
 * Loads reward and full-screen video ads through the SDK's TTAdNative. Each loaded ad is either
 * handed to a caller's listener or, when no listener is given, stored under its ad id until a take
 * method removes it. Every load goes through loadAd, which queues work on the static
 * SerialExecutor. That executor feeds tasks one at a time to the single-thread adExecutor.
 * getInstance creates both the singleton and that executor, and setContext supplies the context
 * from which getAdNative builds TTAdNative once. schedulePreload is the entry point that fills the
 * reward cache in the background.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.api.AdLoadRequest;
import ads.mediation.AdSdkManager;
import codec.StringDecoder;
import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotConfig;
import app.util6.AdPlatformSelector;

public class AdPreloader {
    // 1. 线程安全的单例模式
    private static volatile AdPreloader instance = null;
    /**
     * Decoded name passed to getChannelAd when the reward preload looks up its ad info.
     */
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built lazily by getAdNative from the stored context and reused for every later load.
     */
    private TTAdNative adNative; // 全局 TTAdNative
    private Context context;
    /**
     * Keyed by ad id, filled only when a reward ad loads with no listener, and drained by
     * takeRewardAd.
     */
    private Map<String, TTRewardVideoAd> rewardAds = new ConcurrentHashMap<>(); // 已加载的激励视频广告
    /**
     * Same rule as rewardAds, for full-screen ads loaded with no listener and drained by
     * takeFullScreenAd.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenAds = new ConcurrentHashMap<>(); // 已加载的全屏视频广告
    /**
     * Assigned by getInstance; loadAd submits every load through it.
     */
    public static Executor executor;

    /**
     * Names each worker thread with the decoded prefix followed by a counter starting at 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; ThreadPoolExecutor's default abort policy rejects a
     * submission while the thread is busy and the queue is full.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * With core and maximum both 1, submitted tasks run strictly one after another in queue order.
     */
    public static final Executor adExecutor =
            new ThreadPoolExecutor(
                    1, // 核心线程1个
                    1, // 最大线程1个
                    1L, TimeUnit.SECONDS,
                    workQueue, // 排队
                    threadFactory
            );

    // 4. 静默加载广告
    private void loadAd(AdSlotConfig request, AdReportInfo info, int adCode, AdLoadRequest.AdListener adListener) {
        // The load runs on the executor, so the caller returns at once; adCode 4 selects reward, 5
        // full screen, and any other value queues a task that does nothing.
        executor.execute(() -> {
            switch (adCode) {
                case 4:
                    loadRewardAd(request, info, adListener);
                    break;
                case 5:
                    loadFullScreenAd(request, info, adListener);
                    break;
            }
        });
    }

    // 5. 加载激励视频广告
    private void loadRewardAd(AdSlotConfig request, AdReportInfo info, AdLoadRequest.AdListener listener) {
        // If the SDK yields no TTAdNative, a listener gets error 2400 and nothing is loaded.
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (listener != null) {
                ((AdLoadRequest.RewardVideoAdListener) listener).onError(
                        2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            return;
        }

        // Native ad type 7 for reward loads; the full-screen path passes 8.
        AdSlot adSlot = buildAdSlot(request,info.getAdId(), 7);

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    // The SDK code and message are folded into the decoded format, and the
                    // listener always receives 2400; the full-screen path passes the SDK's code
                    // through instead.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                    ((AdLoadRequest.RewardVideoAdListener) listener).onError(2400, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    // With a listener the ad goes straight to the caller and is not cached;
                    // without one, as in the preload path, it is stored under the info's ad id,
                    // replacing any earlier ad with that id.
                    if (listener != null) {
                        ((AdLoadRequest.RewardVideoAdListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        rewardAds.put(info.getAdId(), ttRewardVideoAd);
                    }

                } else {
                    // A null ad with no listener is dropped without any callback.
                    if (listener != null)
                        ((AdLoadRequest.RewardVideoAdListener) listener).onError(
                                2400,
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );

                }
            }

            // Both cache notifications are ignored; the ad is delivered as soon as
            // onRewardVideoAdLoad fires.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }


    private TTAdNative getAdNative() {

        if (adNative == null) {
            // Built with whatever context setContext stored at this moment and kept for every
            // later call.
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(context);
        }

        return adNative;
    }


    public static AdPreloader getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed it from creating two instances.
        if (instance == null) {
            synchronized (AdPreloader.class) {
                if (instance == null) {
                    instance = new AdPreloader();
                    // The static executor is created only together with the first instance.
                    executor = new SerialExecutor();
                }
            }
        }

        return instance;
    }

    // 2. 构造 AdSlot 对象（抽取参数配置逻辑）
    private AdSlot buildAdSlot(AdSlotConfig request, String codeId, int nativeAdType) {
        // Of the request, only its orientation is read; the user id comes from the SDK manager's
        // device id.
        String userId=AdSdkManager.getInstance().getDeviceId();

        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)

                .build();
    }

    // 6. 预加载激励视频广告
    private void preloadCachedAd() {
        // The ad info is looked up for the decoded id with type 4, and preloading stops when no
        // info or no ad id is found.
        String adId = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdReportInfo adInfo = AdPlatformSelector.getChannelAd(adId, cacheName, 4);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) return;

        // The decoded fallback user id is kept only when the device id is null or empty.
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String id = AdSdkManager.getInstance().getDeviceId();
        if (!DeviceUtils2.isNullOrEmpty(id)) userId = id;

        AdSlotConfig request = new AdSlotConfig.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // Passing no listener makes a successful load land in rewardAds for takeRewardAd.
        loadAd(request, adInfo, 4, null);
    }

    // 加载全屏视频广告
    private void loadFullScreenAd(AdSlotConfig request, AdReportInfo info, AdLoadRequest.AdListener listener) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (listener != null) {
                ((AdLoadRequest.FullScreenVideoAdListener) listener).onError(
                        5200,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            return;
        }

        // Native ad type 8 for full-screen loads, built by the same slot builder as reward loads.
        adNative.loadFullScreenVideoAd(buildAdSlot(request, info.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    ((AdLoadRequest.FullScreenVideoAdListener) listener).onError(code, msg);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    // As with reward ads, a listener receives the ad directly, and only
                    // listener-less loads are cached under the ad id.
                    if (listener != null) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        ((AdLoadRequest.FullScreenVideoAdListener) listener).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        fullScreenAds.put(info.getAdId(), ttFullScreenVideoAd);
                    }
                } else {
                    if (listener != null)
                        ((AdLoadRequest.FullScreenVideoAdListener) listener).onError(
                                5200,
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                }
            }
        });
    }

    // 7. 获取并移除已加载的全屏视频广告
    public TTFullScreenVideoAd takeFullScreenAd(AdReportInfo info) {
        // Returns null when info is null, its ad id is null or empty, or nothing is cached;
        // otherwise the entry is removed, so each cached ad is handed out once.
        TTFullScreenVideoAd fullScreenAd = null;
        if (info != null) {
            String adId = info.getAdId();
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                fullScreenAd = fullScreenAds.get(adId);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                fullScreenAds.remove(adId);
            }
        }

        return fullScreenAd;
    }

    // 8. 带回调加载广告（防止空指针）
    public void loadAdWithCallback(AdSlotConfig request, AdReportInfo info, int adCode, AdLoadRequest.AdListener adListener) {
        // A null info is ignored silently, and the listener is never called.
        if (info != null) {
            loadAd(request, info, adCode, adListener);
        }
    }

    // 9. 延迟 1 秒后预加载激励视频广告
    public void schedulePreload() {
        // The no-argument Handler binds to the calling thread's Looper, so that thread needs one;
        // after 1000 ms preloadCachedAd runs there and only queues the load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadCachedAd();
            }
        }, 1000L);
    }

    // 10. 获取并移除已加载的激励视频广告
    public TTRewardVideoAd takeRewardAd(AdReportInfo info) {
        TTRewardVideoAd rewardAd = null;
        // Same take-once rule as takeFullScreenAd: a null or empty id, or no cached entry, yields
        // null.
        if (info != null && !DeviceUtils2.isNullOrEmpty(info.getAdId()) && rewardAds.containsKey(info.getAdId())) {
            rewardAd = rewardAds.get(info.getAdId());
            rewardAds.remove(info.getAdId());
        }

        return rewardAd;
    }

    /**
     * Must be set before the first load, because getAdNative builds TTAdNative from this context
     * only once.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    // 执行器类，保证任务串行执行
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(Runnable r) {
            // The finally block starts the next task even when this one throws, so the chain never
            // stalls.
            tasks.offer(() -> {
                try {
                    r.run();
                } finally {
                    scheduleNext();
                }
            });
            // Starts the chain only when idle; otherwise the running task's finally picks this one
            // up. With A and B submitted, A runs, then A's finally polls B, and B's finally finds
            // nothing and marks the chain idle.
            if (active == null) {
                scheduleNext();
            }
        }

        // 安排下一个任务执行
        public synchronized void scheduleNext() {
            // When the queue is empty, active becomes null, which lets the next execute restart
            // the chain.
            if ((active = tasks.poll()) != null) {
                adExecutor.execute(active);
            }
        }

    }

}
