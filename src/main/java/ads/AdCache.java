/*
 * Declares a cache of ads keyed by a type string. Boolean queries report states such as ready,
 * expired, loading or showing. Each operation takes a Listener and returns an AdCache, so calls
 * can be chained.
 */
package ads;

import ads.data.CacheEntry;

public interface AdCache {

	boolean hasAd(String placementId);

	boolean isReady(String type);

	boolean isExpired(String type);

	CacheEntry getEntry(int resourceType, String type);


	boolean isCached(String type);

	boolean contains(String type);


	AdCache prefetch(String type, Listener listener);

	AdCache refresh(String type, Listener listener);

	AdCache load(String type, Listener listener);

	AdCache fetch(String type, Listener listener);

	AdCache store(String type, Listener listener);

	AdCache loadWithFlag(String type, boolean flag, Listener listener);


	AdCache remove(String type, Listener listener);

	AdCache preload(String type, Listener listener);


	boolean isLoading(String type);

	boolean isShowing(String type);

	/**
	 * Reports the outcome of an operation: onSuccess carries no data, and onError carries an
	 * integer code and a message.
	 */
	interface Listener {
		void onSuccess();
		void onError(int code, String message);
	}
}
