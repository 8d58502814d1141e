package listplayer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told about the player that sits on a page of a ListPlayerView.
 */
public interface ItemPlayerListener {

    /**
     * The player was put on the page of holder (payloads may be null).
     */
    void onStatusChanged(RecyclerView.ViewHolder holder, ItemPlayer itemPlayer, Bundle payloads);

    /**
     * A playback event of the page's player, one of the ItemPlayer.PLAY_EVT_* types.
     */
    void onPlayEvent(RecyclerView.ViewHolder holder, ItemPlayer itemPlayer, int type, Bundle bundle);
}
