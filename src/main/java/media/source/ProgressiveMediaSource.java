package media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import media.extractor.ExtractorsFactory;
import player.AdLoader;
import player.Allocator;
import player.Assertions;
import player.ExtractorMediaPeriod;
import player.MediaPeriod;
import player.NetworkChecker;
import player.ReleaseTask;
import player.SinglePeriodTimeline;

/**
 * Provides one period that loads data from a {@link Uri} and extracts it using the extractors
 * created by an {@link ExtractorsFactory}.
 */
public final class ProgressiveMediaSource
    implements MediaSource, MediaSource.SourceInfoListener {


  /**
   * Listener of {@link ProgressiveMediaSource} events.
   */
  public interface ErrorListener {

    /**
     * Called when an error occurs loading media data.
     *
     * @param error The load error.
     */
    void onLoadError(IOException error);

  }

  /**
   * One source serves exactly one period, at index 0, for this uri.
   */
  public final Uri uri;
  public final upstream.DataSource.Factory dataSourceFactory;
  public final ExtractorsFactory extractorsFactory;
  public final int retryCount;
  public final Handler eventHandler;
  public final ErrorListener eventListener;
  public final NetworkChecker.Window window;
  public final String customCacheKey;

  /**
   * Becomes true once a refreshed timeline reports a known duration; after that, timelines with an
   * unknown duration are ignored.
   */
  public boolean durationKnown;
  public NetworkChecker timeline;
  public MediaSource.SourceInfoListener sourceInfoListener;

  /**
   * Creates a media source referring to a {@link Uri}.
   *
   * @param uri The {@link Uri} to extract media data from.
   * @param dataSourceFactory The factory for the {@link upstream.DataSource} to read the media.
   * @param extractorsFactory The factory for the extractors to extract the media stream.
   * @param minLoadableRetryCount The retry count passed to each created period.
   * @param eventHandler A handler for events.
   * @param eventListener A listener of events.
   * @param customCacheKey A custom cache key. May be null.
   */
  public ProgressiveMediaSource(Uri uri, upstream.DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory, final int minLoadableRetryCount,
      final Handler eventHandler,
      ErrorListener eventListener, String customCacheKey) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.retryCount = minLoadableRetryCount;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.customCacheKey = customCacheKey;
    window = new NetworkChecker.Window();
  }

  public ProgressiveMediaSource(Uri uri, upstream.DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      Handler eventHandler, ErrorListener eventListener) {
    // -1 is passed as the retry count, matching UNSET_LENGTH, and the cache key is null.
    this(
        uri,
        dataSourceFactory,
        extractorsFactory,
        -1,
        eventHandler,
        eventListener,
        null);
  }

  /**
   * Creates a media source referring to a {@link Uri}.
   *
   * @param uri The {@link Uri} to extract media data from.
   * @param dataSourceFactory The factory for the {@link upstream.DataSource} to read the media.
   * @param extractorsFactory The factory for the extractors to extract the media stream.
   * @param eventHandler A handler for events.
   * @param eventListener A listener of events.
   * @param customCacheKey A custom cache key. May be null.
   */
  public ProgressiveMediaSource(Uri uri, upstream.DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      final Handler eventHandler, ErrorListener eventListener,
      String customCacheKey) {
    this(
        uri,
        dataSourceFactory,
        extractorsFactory,
        -1,
        eventHandler,
        eventListener,
        customCacheKey);
  }

  @Override
  public void prepareSource(AdLoader player, boolean isTopLevelSource, SourceInfoListener listener) {
    // The listener must be stored before the first refresh arrives, since onSourceInfoRefreshed
    // forwards to it without a null check.
    this.sourceInfoListener = listener;
    // Duration not yet known.
    timeline = new SinglePeriodTimeline(-9223372036854775807L, false);
    // Reports a placeholder timeline whose duration is Long.MIN_VALUE + 1, the value
    // onSourceInfoRefreshed treats as unknown.
    listener.onSourceInfoRefreshed(timeline, null);
  }

  @Override
  public void maybeThrowError() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(int index, Allocator
      allocator, long startPositionUs) {
    // Only index 0 is accepted, because this source exposes one period.
    Assertions.checkArgument(index == 0);
    // The period gets this source as its listener, so its timeline updates come back through
    // onSourceInfoRefreshed.
    return new ExtractorMediaPeriod(uri, dataSourceFactory.createDataSource(),
        extractorsFactory.createExtractors(), retryCount, eventHandler, eventListener, this,
        allocator, customCacheKey);
  }

  @Override
  public void releasePeriod(MediaPeriod
                                mediaPeriod) {
    // Assumes the period was created by createPeriod here; any other MediaPeriod type throws
    // ClassCastException.
    ExtractorMediaPeriod period = (ExtractorMediaPeriod) mediaPeriod;
    ExtractorMediaPeriod.ExtractorHolder extractorHolder = period.extractorHolder;
    v5 loader = period.loader;
    ReleaseTask releaseTask = new ReleaseTask(period, extractorHolder);
    // Cancel the current load, run the release task on the loader's executor and shut it down.
    v5.u6c6_2 currentTask = loader.ۆ;
    // The pending load is cancelled before the release task is queued, so the extractor is not
    // released while a load still uses it.
    if (currentTask != null) {
      currentTask.ۆ(true);
    }
    loader.Ṙ.execute(releaseTask);
    // Shutdown still lets the already queued release task run, but the executor accepts no new
    // work after this.
    loader.Ṙ.shutdown();
    // Clears queued messages so no callback reaches a period that has been marked released.
    period.handler.removeCallbacksAndMessages(null);
    period.released = true;
  }

  @Override
  public void releaseSource() {
    // A refresh that arrives after this throws NullPointerException in onSourceInfoRefreshed.
    sourceInfoListener = null;
  }

  @Override
  public void onSourceInfoRefreshed(NetworkChecker newTimeline, Object manifest) {
    // Only window 0 is inspected, since this source has a single period.
    boolean newDurationKnown = newTimeline.getWindow(0, window).getDurationUs() != -9223372036854775807L;
    // Example: unknown then known is forwarded, known then unknown is dropped, and known then
    // known is forwarded.
    if (!durationKnown || newDurationKnown) {
      // We only propagate timeline changes if the duration was unknown, or if the new timeline now
      // has a known duration.
      timeline = newTimeline;
      durationKnown = newDurationKnown;
      sourceInfoListener.onSourceInfoRefreshed(newTimeline, null);
    }
  }

  public static final int MIN_RETRY_COUNT = 3;

  public static final int UNSET_LENGTH = -1;

  public static final int EXTENDED_RETRY_COUNT = 6;
}
