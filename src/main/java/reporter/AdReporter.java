/*
 * Records favoured and liked items in two sets held by one shared instance. All four methods are
 * synchronized on that instance, so calls from different threads do not interleave.
 */
package reporter;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the news items the user has favoured or liked in the content feed, by group id. The feed
 * adds an item when it is favoured or liked and removes it when that is undone.
 */
public final class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    /**
     * A set stores a group id only once, however many times it is added. LinkedHashSet keeps the
     * ids in the order they were first added.
     */
    private final Set<Long> favors = new LinkedHashSet<>();
    private final Set<Long> likes = new LinkedHashSet<>();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void addFavor(IDPNativeData data) {
        favors.add(data.getGroupId());
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data.getGroupId());
    }

    public synchronized void addLike(IDPNativeData data) {
        likes.add(data.getGroupId());
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data.getGroupId());
    }
}
