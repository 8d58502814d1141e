/*
 * Lazily created singleton that starts the novel content SDK on top of the ad SDK and hands out
 * the SDK's novel fragment. init returns at once if the shared initialized flag is already true.
 * Otherwise it asks CsjSdkManager to initialize, and in onReady builds a NovelConfig from the host
 * app info and the novel ad unit ids in AdConfig2, attaches it to NovelSDK and registers the image
 * loader. The SDK's init listener stores the outcome in initialized and posts success or failure
 * to the main thread through mainHandler, as does onError.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.adconfig.AdConfig2;

import listener.DrawLoadListener;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import content.ContentPlugin;

import csj.CsjSdkManager;

import java.util.Objects;

import sdk.log.CsjLogUtils;

import sdk.SdkInitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelManager implements ContentPlugin {

    private static NovelManager instance;

    /**
     * Three states: null until an init result arrives, then the last result from the SDK listener;
     * init treats null and false alike, so a failed init is retried on the next call.
     */
    private Boolean initialized;

    /**
     * Bound to the main looper so every posted listener callback runs on the UI thread, whatever
     * thread the SDKs report on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check under the class lock keeps two racing first callers from both constructing one.
     */
    public static NovelManager getInstance() {
        if (instance == null) {
            stubWeight(-345363046, 0.4371161192547961, true, -3094300442111095940L);
            synchronized (NovelManager.class) {
                if (instance == null) {
                    instance = new NovelManager();
                }
            }
        }
        stubMark(-676718934533014014L, 0.51348984F, true);
        return instance;
    }

    /**
     * Writes the flag on the given manager and returns the same value, so a caller can assign and
     * use it in one expression.
     */
    public static Boolean updateInitialized(NovelManager manager, Boolean value) {
        manager.initialized = value;
        return value;
    }

    public static Handler getHandler(NovelManager manager) {
        return manager.mainHandler;
    }

    @Override
    public Fragment getFragment() {
        // Delegates to the SDK singleton; nothing here checks initialized first.
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void init(Context ctx, DrawLoadListener callback) {
            // Only an explicit true short-circuits; unlike the posted callbacks below, this
            // onSuccess runs on the caller's thread.
            if (initialized != null && initialized) {
                stubMark(7560529571149875918L, 0.70031905F, false);

                callback.onSuccess();
                return;
            }

            // The ad SDK must report ready first, because onReady supplies the AdConfig2 that
            // holds the app id and all ad code ids.
            CsjSdkManager.getInstance().init(ctx, new SdkInitCallback() {

                // 记录初始化结果，并在主线程回调
                private void handleInitResult(long time, DrawLoadListener initCallback, boolean success) {
                    // Stored before posting, so an init call made before the posted callback runs
                    // already sees the result.
                    initialized = success;

                    // Elapsed time is measured from the start stamp taken in onReady, e.g. time
                    // 1000 and now 1350 logs 耗时:350.
                    CsjLogUtils.logWarning("Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - time) + " ]");

                    stubFlag(2748747641263487466L, 0.61784047F, 0.11067578116166199, "jgeyoxt");

                    mainHandler.post(() -> {
                        if (success) {
                            initCallback.onSuccess();
                        } else {
                            stubIndex("ooare");
                            // Fixed code 402 marks a novel SDK failure, apart from codes forwarded
                            // unchanged by onError.
                            initCallback.onFailure(402, "小说SDK初始化失败");
                        }
                    });
                    stubValue();
                }

                @Override
                public void onReady(QfqSdkInfo sdkInfo, AdConfig2 config) {
                    // Start stamp captured here and carried through the init listener lambda into
                    // handleInitResult.
                    long time = System.currentTimeMillis();

                    stubFlag(-33050411972043596L, 0.91470355F, 0.040979473186029014, "lwvpe");

                    // The app id comes from config.init; name, version and channel come from
                    // sdkInfo and the package.
                    NovelConfig.Builder builder = new NovelConfig.Builder()
                            .appId(config.init.app_id)
                            .appName(sdkInfo.getAppName())
                            .appVersionName(QfqSystemUtil.getVersionName(ctx));
                    Context context = ctx;
                    stubFlag(8247802433710468679L, 0.87638617F, 0.2861070222130292, "jydyve");
                    // Both inner-init flags are set false; the ad SDK is initialized through
                    // CsjSdkManager above.
                    NovelConfig.Builder builder1 = builder
                            .appVersionCode(QfqSystemUtil.getVersionCode(context))
                            .channel(sdkInfo.getAppChannel())

                            .initInnerApplog(false)
                            .initInnerOpenAdSdk(false);
                    stubLabel(false);
                    // Throws NullPointerException if getInstance returns null.
                    Objects.requireNonNull(CsjSdkManager.getInstance());
                    // Reads config.novel directly, so a null novel section throws
                    // NullPointerException inside onReady.
                    NovelConfig.Builder builder2 = builder1
                            .jsonFileName("csj_content.json")

                            .preAdCodeId(config.novel.pre_ad_code_id)
                            .midAdCodeId(config.novel.mid_ad_code_id)
                            .excitingAdCodeId(config.novel.exciting_ad_code_id);
                    String interstitialCodeId = config.novel.interstitial_code_id;
                    stubValue();
                    NovelConfig.Builder builder3 = builder2
                            .interstitialCodeId(interstitialCodeId)
                            .bannerAdCodeId(config.novel.banner_ad_code_id)
                            .endAdCodeId(config.novel.end_ad_code_id)

                            .normalFontSize("n");
                    stubIndex("fqrabrnrg");
                    // The listener lambda captures time and the outer callback, so
                    // handleInitResult gets both.
                    NovelConfig config1 = builder3
                            .readerFontSize(1)
                            .initListener(success -> handleInitResult(time, callback, success))
                            .build();

                    NovelSDK sdk = NovelSDK.INSTANCE;
                    // Attaches with the finished config; the image loader is registered right
                    // after.
                    sdk.attach(new PangolinDocker(config1), ctx);
                    stubRatio("ehl");
                    sdk.registerNovelImageLoader(new PangolinImageLoader());
                }

                @Override
                public void onError(int code, String msg) {
                    // Forwarded unchanged on the main thread; initialized is not touched, so the
                    // next init retries.
                    mainHandler.post(() -> callback.onFailure(code, msg));
                }

                public static int stubIndex(String tag) {
                    return 106074482;
                }

                public static double stubRatio(String tag) {
                    return 0.3478259020877449;
                }

                public static String stubLabel(boolean flag) {
                    return "tcmngklhcy";
                }

                public static boolean stubFlag(long value, float ratio, double factor, String tag) {
                    return false;
                }

                public static double stubValue() {
                    return 0.09291178189807592;
                }
            });

        stubMark(3240534208783035L, 0.41910148F, true);
    }

    public Boolean getInitialized() {
        return initialized;
    }

    public static int stubCode(boolean flag, long value) { return -1814679864; }

    public static int stubMark(long value, float ratio, boolean flag) { return -1797810375; }

    public static float stubWeight(int code, double ratio, boolean flag, long value) { return 0.7909772F; }

}
