/*
 * Wraps one VideoView whose prepared, completion and error hooks are set once in the constructor
 * and all report through notifyEvent. play only points the view at a file; playback starts when
 * preparation finishes, and each end restarts from zero, so the video repeats until stop or a new
 * play.
 */
package listplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * One video player that a ListPlayerView moves from page to page. It plays a local path in a
 * loop and reports its events to a listener.
 */
public class ItemPlayer {

    /** Playback has begun. */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** The video reached its end (it then starts again). */
    public static final int PLAY_EVT_PLAY_END = 2006;
    /** The video could not be played. */
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    /**
     * Receives the events of this player.
     */
    public interface EventListener {
        void onEvent(ItemPlayer player, int type);
    }

    private final VideoView videoView;
    private EventListener eventListener;
    private String path;

    public ItemPlayer(Context context) {
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(mp -> {
            // Looping stays off, so each pass ends in the completion listener, which reports
            // PLAY_EVT_PLAY_END and restarts the video.
            mp.setLooping(false);
            videoView.start();
            notifyEvent(PLAY_EVT_PLAY_BEGIN);
        });
        videoView.setOnCompletionListener(mp -> {
            notifyEvent(PLAY_EVT_PLAY_END);
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            // Every error maps to this one type; answering true marks it handled, so VideoView
            // shows no error dialog and does not call the completion listener.
            notifyEvent(PLAY_ERR_NET_DISCONNECT);
            return true;
        });
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The view that shows the video; ListPlayerView adds it to the current page.
     */
    public VideoView getView() {
        return videoView;
    }

    public String getPath() {
        return path;
    }

    /**
     * Starts the given local file from its beginning; a null path only stops the player.
     */
    public void play(String path) {
        this.path = path;
        videoView.stopPlayback();
        if (path != null) {
            videoView.setVideoURI(Uri.parse(path.startsWith("/") ? "file://" + path : path));
        }
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void resume() {
        // Without a path there is nothing to resume, as after stop or play(null).
        if (path != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * Stops playback and takes the view off its page.
     */
    public void stop() {
        path = null;
        videoView.stopPlayback();
        // A view can have only one parent, so it must come off this page before another page can
        // add it; a view with no parent is left as it is.
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
    }

    private void notifyEvent(int type) {
        if (eventListener != null) {
            eventListener.onEvent(this, type);
        }
    }
}
