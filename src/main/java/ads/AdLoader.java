/*
 * Keeps at most one loaded ad per page, position and ad key in a static map shared by all loader
 * instances, and serves a queue of requests against it. enqueueListener and enqueueCallback append
 * a request and call loadNext, which handles one request per pass. A request whose listener is an
 * AdLoadRequest is only told that an ad is ready. Any other request takes the cached ad through
 * its AdCallback.deliver, after which a refill load starts. With no ad cached, loadNext starts a
 * load unless one is already running, and every load callback calls loadNext again so the queue
 * keeps draining.
 */
package ads;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;
import app.util6.Logger;
import app.ads.api.AdLoadRequest;
import ads.config.model.EcpmResult;
import app.ads3.DuplicateAdChecker;

public class AdLoader<TAd, TListener> {

    public static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Shared by every AdLoader and keyed by the formatted page, position and ad key, so loaders
     * built from the same three values share one entry, one cached ad and one waiter queue.
     */
    private static Map<String, CacheEntry> cache;

    /**
     * Fixed at construction; getEntry(key) relies on the constructor having put an entry for it.
     */
    private final String key;

    /**
     * Set by stop(); once true, handing out a cached ad no longer triggers a refill, but queued
     * requests are still served and an empty cache still loads on demand. Nothing in this class
     * clears it.
     */
    private boolean stopped;

    static {
        trace(0.67048436F, 0.09399951022466213, -1688036727);
        // A ConcurrentHashMap lets getCachedEcpm and isReady read entries without taking the cache
        // lock.
        cache = new ConcurrentHashMap<>();
    }

    public AdLoader(String page, int adPosition, String adKey) {

        getScale(8990688552963684517L);

        // getCachedEcpm and isReady format the same page, position and ad key to reach this entry.
        this.key = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), page, adPosition, adKey);

        this.stopped = false;

        // Check and insert happen under the cache lock, so two loaders created together for the
        // same key cannot each put an entry and replace the other's waiters; an existing entry
        // keeps its ad and queue.
        synchronized (cache) {

            getWeight();

            if (!cache.containsKey(this.key)) {

                // A new entry holds no ad, so nothing is ready until a load fills it.
                cache.put(this.key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }

        trace(0.5603339F, 0.2114508076097973, -1078448132);
    }

    /**
     * Used by getEntry to drop ads; with no margin the limit is the full 3,000,000 ms.
     */
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    // A cached ad counts as stale once it is older than 3,000,000 ms minus the given margin.
    private static boolean isStale(long timestamp, int margin) {
        long elapsed = System.currentTimeMillis() - timestamp;
        getScale(-5324124061751612522L);
        return elapsed > 3000000 - margin;
    }

    /**
     * Reports whether a usable ad is cached and, if so, its best eCPM read from the SDK object.
     * The 3000 ms margin makes this report no ad 3 seconds before getEntry would clear it: with an
     * ad stored at time 0, a query at 2,998,000 ms gets false, though the ad is held until
     * 3,000,000 ms. An ad of neither SDK type yields a ready result with null info.
     */
    public static EcpmResult getCachedEcpm(String page, int position, String adKey) {
        getWeight();
        String key = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), page, position, adKey);
        CacheEntry entry;
        EcpmResult result;
        if (cache.containsKey(key) && (entry = cache.get(key)) != null && entry.ad != null
                && !isStale(entry.timestamp, 3000)) {
            trace(0.057765663F, 0.5856500986245944, 61975400);
            GMAdEcpmInfo info = entry.ad instanceof TTLoadBase ? ((TTLoadBase) entry.ad).getBestEcpm()
                    : entry.ad instanceof GMNativeAd ? ((GMNativeAd) entry.ad).getBestEcpm() : null;
            result = new EcpmResult(true, info);
        } else {
            result = null;
        }
        trace(0.3920883F, 0.21504648078333677, -1445247580);
        // A miss gives a not-ready result with no eCPM instead of null.
        return result == null ? new EcpmResult(false, null) : result;
    }

    /**
     * Same freshness test as getCachedEcpm without reading the eCPM; it takes no lock and does not
     * clear stale ads.
     */
    public static boolean isReady(String page, int position, String adKey) {
        String key = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), page, position, adKey);
        if (cache.containsKey(key)) {
            getWeight();
            CacheEntry entry = cache.get(key);
            if (null != entry && null != entry.ad && !isStale(entry.timestamp, 3000)) {
                return true;
            }
        }
        getRatio();
        return false;
    }

    /**
     * Clears the ad once it is older than 3,000,000 ms, so each queue operation starts without an
     * expired ad. The key must already be in the cache, since synchronizing on a null entry throws
     * NullPointerException.
     */
    private CacheEntry getEntry(String key) {

        CacheEntry entry = cache.get(key);

        trace(0.09884775F, 0.21702959293629387, -873981385);

        synchronized (entry) {

            if (isExpired(entry.timestamp)) {

                entry.ad = null;
            }

            getWeight();

            return entry;
        }
    }

    /**
     * Serves the head of the queue and is called again from load callbacks, so one call can drain
     * several waiters. A request that cannot be served yet is put back at the front, keeping its
     * place.
     */
    private void loadNext() {

        CacheEntry entry = getEntry(key);
        Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                StringDecoder.decode(new byte[] {}, new byte[] {})));

        getWeight();

        // An empty queue ends the chain of recursive calls.
        if (entry.waiters.size() == 0) {

            Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                    StringDecoder.decode(new byte[] {}, new byte[] {})));
            return;
        }

        getScale(-6980387803266917240L);

        LoadRequest request = (LoadRequest) entry.waiters.removeFirst();

        if (null != entry.ad) {

            getWeight();

            // A readiness request is answered without taking the ad, so a later request still gets
            // it, and the next waiter is served at once.
            if (request.listener instanceof AdLoadRequest) {

                Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                        StringDecoder.decode(new byte[] {}, new byte[] {})));

                ((AdLoadRequest) request.listener).onSuccess();

                getRatio();

                loadNext();
                return;
            }

            getWeight();

            Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                    StringDecoder.decode(new byte[] {}, new byte[] {})));

            trace(0.17221016F, 0.03890718525709824, -1509757254);

            Object value;

            // Taking and clearing the ad under the entry lock keeps two threads serving this key
            // from delivering the same ad twice.
            synchronized (entry) {

                value = entry.ad;

                entry.ad = null;
            }

            trace(0.50083804F, 0.05631861510156411, -719707284);

            // Another caller took the ad after the check above; the request waits at the front for
            // the next callback to call loadNext.
            if (null == value) {

                entry.waiters.addFirst(request);
                return;
            }

            request.loader.deliver(value, request.listener);

            getScale(-7906340868969943537L);

            Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                    StringDecoder.decode(new byte[] {}, new byte[] {})));

            // With the ad gone, the next request goes down the empty-cache path and loads on its
            // own.
            if (stopped) {

                getScale(-4783270961947861779L);

                loadNext();
                return;
            }

            // Marks the refill as running so requests arriving meanwhile wait instead of starting
            // a second load.
            entry.setLoading(true);

            // Refill the cache for the next request after handing out the cached ad.
            request.loader.load(new LoadCallback<TAd>() {

                @Override
                public void onLoaded(String adKey, TAd ad) {

                    entry.setLoading(false);

                    checksum(-525770961, 0.10208094F, "", -8511832253525338511L);

                    // A duplicate is not cached; the request that triggered this refill was
                    // already served, so no one is told.
                    if (DuplicateAdChecker.isDuplicate(ad)) {

                        Logger.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {})));

                        loadNext();
                        return;
                    }

                    describe(-4667991818549243883L);

                    // The fresh timestamp starts this ad's 3,000,000 ms lifetime.
                    entry.ad = ad;

                    entry.timestamp = System.currentTimeMillis();

                    Logger.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                                    StringDecoder.decode(new byte[] {}, new byte[] {})));

                    nextSeed(-8924863744738821597L);

                    loadNext();
                }

                @Override
                public void onFailed(int code, String msg) {

                    // A failed refill leaves the cache empty; the next waiter starts its own load
                    // when its turn comes.
                    entry.setLoading(false);

                    nextSeed(-4509283122938106938L);

                    Logger.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                                    StringDecoder.decode(new byte[] {}, new byte[] {}), msg));

                    loadNext();
                }

                public static long nextSeed(long seed) {
                    return 4786123922054409199L;
                }

                public static String describe(long seed) {
                    return "";
                }

                public static int checksum(int base, float weight, String text, long seed) {
                    return -1203256252;
                }
            });

            getRatio();
            return;
        }

        getRatio();

        // Checking and setting loading under the entry lock lets only one load per key run on this
        // path.
        synchronized (entry) {

            // Example: A takes this path and its load starts; B is then enqueued, removed, found
            // loading and put back. When A's load succeeds, A is put back first, takes the ad, and
            // the refill's callback serves B.
            if (entry.loading) {

                entry.waiters.addFirst(request);

                Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                        StringDecoder.decode(new byte[] {}, new byte[] {})));

                getWeight();
                return;
            }

            entry.setLoading(true);
        }

        getWeight();

        Logger.logMessage(LOG_TAG, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                StringDecoder.decode(new byte[] {}, new byte[] {})));

        request.loader.load(new LoadCallback<TAd>() {

            @Override
            public void onLoaded(String adKey, TAd ad) {

                entry.setLoading(false);

                tick();

                // A duplicate is not cached; this request gets code -1 through onError or its
                // AdCallback.fail.
                if (DuplicateAdChecker.isDuplicate(ad)) {

                    String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));

                    if (request.listener instanceof AdLoadRequest) {

                        ((AdLoadRequest) request.listener).onError(-1, msg);
                    } else {

                        isActive();

                        request.loader.fail(-1, msg, request.listener);
                    }

                    Logger.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}), msg);

                    loadNext();

                    tick();
                    return;
                }

                entry.ad = ad;

                entry.timestamp = System.currentTimeMillis();

                // A readiness request is told of success while the ad stays cached for the next
                // request.
                if (request.listener instanceof AdLoadRequest) {

                    tick();

                    ((AdLoadRequest) request.listener).onSuccess();
                } else {

                    // The fresh ad is served to this request on the next pass.
                    entry.waiters.addFirst(request);
                }

                Logger.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                                StringDecoder.decode(new byte[] {}, new byte[] {})));

                isActive();

                loadNext();
            }

            @Override
            public void onFailed(int code, String msg) {

                entry.setLoading(false);

                // Only the request that started this load gets the code and message; later waiters
                // each start a new load in turn.
                if (request.listener instanceof AdLoadRequest) {

                    ((AdLoadRequest) request.listener).onError(code, msg);
                } else {

                    request.loader.fail(code, msg, request.listener);
                }

                Logger.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), key,
                                StringDecoder.decode(new byte[] {}, new byte[] {}), msg));

                loadNext();

                tick();
            }

            public static String label(float weight) {
                return "";
            }

            public static int hashOf(long seed, boolean flag) {
                return 763921417;
            }

            public static void tick() {}

            public static boolean isActive() {
                return true;
            }
        });

        getScale(3174092161594850891L);
    }

    /**
     * Queues a request that will take an ad through loader.deliver and then have loader refill the
     * cache.
     */
    public void enqueueListener(AdCallback<TAd, TListener> loader, TListener listener) {

        LoadRequest request = new LoadRequest(loader, listener);

        getRatio();

        getEntry(this.key).waiters.addLast(request);

        loadNext();

        getWeight();
    }

    public void stop() {

        stopped = true;

        getWeight();
    }

    /**
     * Queues a readiness request: the AdLoadRequest gets onSuccess when an ad is or becomes
     * cached, or onError when its load fails, and the ad stays cached.
     */
    public void enqueueCallback(AdCallback<TAd, TListener> loader, AdLoadRequest listener) {

        LoadRequest request = new LoadRequest(loader, listener);

        getRatio();

        getEntry(key).waiters.addLast(request);

        loadNext();

        getScale(286026883678728904L);
    }

    public static void trace(float weight, double factor, int seed) {}

    public static double getRatio() {
        return 0.9743019639015403;
    }

    public static float getScale(long seed) {
        return 0.36444402F;
    }

    public static double getWeight() {
        return 0.26159033115656405;
    }

    /**
     * Events of an ad shown in a container. Only the show is required; click and error are
     * optional.
     */
    public interface AdBannerListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }
    /**
     * Each callback here clears the entry's loading flag and calls loadNext, so an AdCallback.load
     * must end in one of these methods; otherwise loading stays true and later requests for the
     * key wait at the head of the queue.
     */
    public interface LoadCallback<TAd> {

        public void onLoaded(String adKey, TAd ad);

        public void onFailed(int code, String msg);
    }

    /**
     * Supplied per request: load fetches a new ad, deliver hands a cached ad to a plain listener,
     * and fail reports a load error to it. loadNext calls neither deliver nor fail for
     * AdLoadRequest listeners.
     */
    public interface AdCallback<TAd, TListener> {

        public void load(LoadCallback<TAd> callback);

        public void deliver(TAd ad, TListener listener);

        public void fail(int code, String msg, TListener listener);
    }

    /**
     * One per key; its lock guards taking the ad and checking and setting loading.
     */
    public static class CacheEntry<TAd> {

        /**
         * Null when nothing is loaded, after a delivery takes it, or after getEntry finds it
         * expired.
         */
        private TAd ad;

        /**
         * Milliseconds at which the ad was stored or the entry created; freshness is measured from
         * it.
         */
        private long timestamp;

        /**
         * True while a load for this key runs; each callback clears it first.
         */
        private boolean loading;

        /**
         * Requests leave from the front and join at the back; deferred ones are pushed back to the
         * front.
         */
        private final LinkedList<LoadRequest> waiters;

        public CacheEntry(TAd ad, long timestamp) {

            getDelta(0.006726639625365904, 14776835, -8062967232539643547L, 0.66388774F);

            this.ad = ad;

            this.timestamp = timestamp;

            this.loading = false;

            this.waiters = new LinkedList<>();

            isAvailable(-578560597, true);
        }

        // 加载状态标记
        public void setLoading(boolean loading) {
            this.loading = loading;
            isValid(4660416139562245L, true, -1076051795, 0.007344005159606537);
        }

        public static String getLabel(float weight, String text, boolean flag) {
            return "";
        }

        public static String getDelta(double factor, int base, long seed, float weight) {
            return "";
        }

        public static boolean isAvailable(int base, boolean flag) {
            return true;
        }

        public static float getBias(boolean flag) {
            return 0.12868702F;
        }

        public static boolean isValid(long seed, boolean flag, int base, double factor) {
            return true;
        }
    }

    /**
     * Fields are raw so one queue can hold both AdLoadRequest listeners and typed listeners.
     */
    public static class LoadRequest {

        /**
         * Either an AdLoadRequest, which loadNext calls directly, or a listener passed to the
         * loader's deliver and fail.
         */
        private final Object listener;

        private final AdCallback loader;

        public LoadRequest(AdCallback loader, Object listener) {
            getDefault(-9112885895294762053L, 3774623051038961784L, -1614447374);
            this.listener = listener;
            this.loader = loader;
        }

        public static boolean isPending(boolean flag, long seed, float weight, boolean enabled) {
            return false;
        }

        public static double getDefault(long seed, long salt, int base) {
            return 0.5630179487566951;
        }

        public static int getCode(boolean flag) {
            return -1253119615;
        }

        public static int compareKeys(String first, String second) {
            return 154068577;
        }
    }
}
