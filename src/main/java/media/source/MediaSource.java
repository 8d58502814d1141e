package media.source;

import player.AdLoader;
import player.Allocator;
import player.MediaPeriod;
import player.NetworkChecker;

/**
 * Provides {@link MediaPeriod} instances through which media can be loaded and read.
 */
public interface MediaSource {


  /**
   * Listener for source info updates.
   */
  interface SourceInfoListener {

    /**
     * Called when the timeline and/or manifest has been refreshed.
     *
     * @param timeline The source's timeline.
     * @param manifest The manifest.
     */
    void onSourceInfoRefreshed(NetworkChecker timeline, Object manifest);
  }

  /**
   * Starts source preparation and sets the listener for source info updates.
   *
   * @param player The player for which this source is being prepared.
   * @param isTopLevelSource Whether this source has been passed directly to the player.
   * @param listener The listener for source info updates.
   */
  void prepareSource(
      AdLoader player,
      boolean isTopLevelSource,
      SourceInfoListener listener);

  /**
   * Throws any pending error encountered while loading or refreshing source information.
   */
  void maybeThrowError();

  /**
   * Creates a new {@link MediaPeriod} for loading data at the given position.
   *
   * @param index The index of the period to create.
   * @param allocator The {@link Allocator} for the period.
   * @param positionUs The position in the period at which to start loading data.
   * @return A new {@link MediaPeriod}.
   */
  MediaPeriod createPeriod(int index, Allocator allocator, long positionUs);

  /**
   * Releases a {@link MediaPeriod}.
   *
   * @param mediaPeriod The period to release.
   */
  void releasePeriod(MediaPeriod mediaPeriod);

  /**
   * Releases the source.
   */
  void releaseSource();

}
