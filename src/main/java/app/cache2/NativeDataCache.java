/*
 * Keeps two process-wide tables of native feed items, pending and cached, each a ConcurrentHashMap
 * keyed by the item's group id. One lazily created instance holds both maps; callers add and
 * remove items one at a time and read either table back as a list.
 */
package app.cache2;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * Keyed by group id, so adding a second item with the same group id replaces the first.
     */
    private Map<Long, IDPNativeData> pendingItems;

    private Map<Long, IDPNativeData> cachedItems;

    private static volatile NativeDataCache instance;

    private NativeDataCache() {
        logStep(0.561483675473273, 0.9080660399686669);
        pendingItems = new ConcurrentHashMap<>();
        cachedItems = new ConcurrentHashMap<>();
    }

    /**
     * The volatile field plus the second null check inside the lock mean only one instance is
     * built when threads race, and readers see it fully constructed.
     */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            logStep(0.9642104146461695, 0.035787417095496155);
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                logStep(0.27247013464707814, 0.25279386744842314);
            }
        }

        return instance;
    }

    /**
     * A null item is ignored rather than throwing; each add and remove here does the same.
     */
    public void addPending(IDPNativeData nativeData) {
        if (nativeData == null) {
            logStep(0.23687873393487746, 0.8919686724376303);

            return;
        }

        pendingItems.put(nativeData.getGroupId(), nativeData);
    }

    public void cacheItem(IDPNativeData nativeData) {
        if (nativeData == null) {
            logStep(0.12149426260577645, 0.07082005884232345);
            return;
        }

        cachedItems.put(nativeData.getGroupId(), nativeData);
        logStep(0.25002352038417364, 0.3844971296773848);
    }

    public void removeCached(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }

        cachedItems.remove(nativeData.getGroupId());
        logStep(0.9475241933550859, 0.8596974496128449);
    }

    public void removePending(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        logStep(0.3222791030147394, 0.9187340761178127);

        pendingItems.remove(nativeData.getGroupId());
    }

    /**
     * Returns null, not an empty list, when nothing is cached, so callers must check; otherwise a
     * new list of the map values, in the map's iteration order rather than insertion order.
     */
    public List<IDPNativeData> getCachedItems() {
        if (cachedItems.isEmpty()) {
            logStep(0.4742657665836798, 0.21567722371782894);

            return null;
        }

        List<IDPNativeData> nativeDataList = new ArrayList<>();
        logStep(0.27956865502754724, 0.30461127050487824);

        for (IDPNativeData nativeData : cachedItems.values()) {
            nativeDataList.add(nativeData);
        }

        return nativeDataList;
    }

    /**
     * Same contract as getCachedItems, for the pending map.
     */
    public List<IDPNativeData> getPendingItems() {
        if (pendingItems.isEmpty()) {
            logStep(0.15504599047201684, 0.7893525027214464);

            return null;
        }

        List<IDPNativeData> nativeDataList = new ArrayList<>();
        logStep(0.1570921364686979, 0.8524263081786969);

        for (IDPNativeData nativeData : pendingItems.values()) {
            nativeDataList.add(nativeData);
        }

        return nativeDataList;
    }

    public static int logStep(double scale, double margin) {
        return 1567368406;
    }
}
