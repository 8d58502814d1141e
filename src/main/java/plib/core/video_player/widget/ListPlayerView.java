/*
 * Shows pages in a horizontal RecyclerView that snaps one page at a time, with a single lazily
 * created ItemPlayer. The player's view moves onto whichever page is current. Paging reaches
 * playAt from two places: the scroll listener, through onPagerSettled when a swipe comes to rest,
 * and setCurrent. playAt plays only if the position is still current, so late calls are dropped.
 * Every path stores the page in current before it plays, and notifyRemoved keeps that index
 * pointing at the same page. The paused flag lets a page that starts while the view is paused
 * start paused.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listplayer.ItemPlayer;
import listplayer.ItemPlayerListener;

/**
 * Horizontal pager of video pages with one player that plays the page in view. The pages come
 * from the caller's adapter; the video paths, one per page in the same order, from setData.
 */
public class ListPlayerView extends FrameLayout {

    /**
     * Told when the pager settles on a page: the page's holder, its position and the previous one.
     */
    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int previous);
    }

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private ItemPlayer player;
    private ItemPlayerListener playerListener;
    private PagerListener pagerListener;
    private List<String> paths;
    /**
     * -1 means no page is playing. Every path that plays a page sets current first.
     */
    private int current = -1;
    private boolean scrollPreviousEnable = true;
    /**
     * Remembered so that a page started while paused is paused at once.
     */
    private boolean paused;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        // Snapping makes each swipe settle on a whole page, so the first completely visible item
        // is the page in view.
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Acts only once the scroll has come to rest, so a page that is merely dragged
                    // past never starts playing.
                    onPagerSettled();
                }
            }
        });
    }

    /**
     * Sets the page adapter and the listener of the player's events.
     */
    public void setup(RecyclerView.Adapter adapter, ItemPlayerListener listener) {
        this.playerListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    /**
     * With false, a swipe back to an earlier page returns to the current one.
     */
    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    /**
     * The list is kept, not copied, so removals the caller makes in it are seen here.
     */
    public void setData(List<String> paths) {
        this.paths = paths;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the page at index and plays its video.
     */
    public void setCurrent(int index) {
        // Without data, or with an index out of range, nothing changes, and current keeps its old
        // page.
        if (paths == null || index < 0 || index >= paths.size()) {
            return;
        }
        layoutManager.scrollToPosition(index);
        int previous = current;
        current = index;
        // Posted so that the holder at index has been laid out after the scroll. For example,
        // setCurrent(2) and then setCurrent(3) before the post runs leaves current at 3, so the
        // first post finds position != current and does nothing.
        pager.post(() -> playAt(index, previous));
    }

    /**
     * Should follow the caller's own removal from the shared list, because the list is not copied
     * here.
     */
    public void notifyRemoved(int position) {
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyItemRemoved(position);
        }
        // Removing the playing page stops the video and leaves no page current. Removing a page
        // before it shifts the index down: with current 3, removing position 1 makes current 2.
        if (position == current) {
            // getPlayer creates a player if none exists yet, so this call always has a player to
            // stop.
            getPlayer().stop();
            current = -1;
        } else if (position < current) {
            current--;
        }
    }

    public void pause() {
        paused = true;
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        paused = false;
        if (player != null) {
            player.resume();
        }
    }

    /**
     * Stops the video and forgets the current page; the pages stay.
     */
    public void reset() {
        if (player != null) {
            player.stop();
        }
        current = -1;
    }

    public void release() {
        // After release, the next play creates a new player through getPlayer, but no events reach
        // the caller until setup and setPagerListener are called again.
        reset();
        player = null;
        playerListener = null;
        pagerListener = null;
    }

    private ItemPlayer getPlayer() {
        if (player == null) {
            player = new ItemPlayer(getContext());
        }
        return player;
    }

    private void onPagerSettled() {
        // Returns NO_POSITION while no page is fully in view, and then nothing changes.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position == current) {
            return;
        }
        if (!scrollPreviousEnable && position < current) {
            // Scrolls back to the current page. When that scroll settles, position equals current,
            // so it returns without replaying.
            pager.smoothScrollToPosition(current);
            return;
        }
        int previous = current;
        current = position;
        playAt(position, previous);
    }

    /**
     * Moves the player onto the page's view (or over the pager when the page is no ViewGroup)
     * and starts the page's path.
     */
    private void playAt(int position, int previous) {
        // The position != current check drops calls that a later page change has overtaken.
        if (paths == null || position < 0 || position >= paths.size() || position != current) {
            return;
        }
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        ItemPlayer itemPlayer = getPlayer();
        // Stops the previous video before the shared player's view moves onto the new page.
        itemPlayer.stop();
        // Falls back to this view when the holder is not laid out yet or the page root cannot take
        // children.
        ViewGroup target = holder != null && holder.itemView instanceof ViewGroup ? (ViewGroup) holder.itemView : this;
        target.addView(itemPlayer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The lambda keeps this call's holder, so the events the player sends are reported against
        // the page it was started on.
        itemPlayer.setEventListener((p, type) -> {
            if (playerListener != null) {
                playerListener.onPlayEvent(holder, p, type, null);
            }
        });
        if (playerListener != null) {
            playerListener.onStatusChanged(holder, itemPlayer, null);
        }
        itemPlayer.play(paths.get(position));
        // Playback starts and is paused right away, so a page chosen while the view is paused does
        // not run.
        if (paused) {
            itemPlayer.pause();
        }
        if (pagerListener != null) {
            // previous is -1 when no page was playing before, for example on the first page or
            // after reset or a removal.
            pagerListener.onPageSelected(holder, position, previous);
        }
    }
}
