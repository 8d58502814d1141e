/*
 * Single-method callback that receives a ResourceItem through onEvent.
 */
package playback.events;

import app.model.resource.ResourceItem;

public interface PlaybackListener {

  void onEvent(ResourceItem eventTime);
}
