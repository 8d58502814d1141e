/*
 * Shows the videos currently checked in the shared selection as a swipeable list player, where
 * each page shows a video's thumbnail, and hands deletion to the base class with the external
 * video collection as its content URI. initAfterCreate reads the checked items from
 * SelectionState, runs the base setup, then binds an adapter and a player callback and loads
 * filePaths at currentPosition. Page swipes, deletions, item binding and removals all keep the
 * player's current page in step with currentPosition and the base class's list. Lifecycle
 * callbacks pause, resume and release the player.
 */
package app.cleaner.feature.filescan.ui.image.delete;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.module.audit.scan.item.FileItem;
import app.optimizer.module.phone.R;

import plib.core.video_player.widget.ListPlayerView;

import app.selection.SelectionState;

import player.AdLoader;

import player.PlayerItem;


import vch.qqf.common.utils.QfqImageUtil;

public class VideoListActivity extends BaseImageDeleteActivity {

    /**
     * Stays null until initAfterCreate looks it up, which is why the pause, resume and destroy
     * callbacks check it before use.
     */
    private ListPlayerView videoPlayer;

    /**
     * Lets the anonymous player callback reach the enclosing activity's player.
     */
    public static ListPlayerView playerOf(VideoListActivity activity) {
        return activity.videoPlayer;
    }

    /**
     * The holder and scroll state are ignored. Only the new position is recorded and that item
     * refreshed. With an empty list nothing changes, so currentPosition keeps its old value.
     */
    private void onPagerPageChanged(RecyclerView.ViewHolder holder, int pos, int state) {
        if (imageItems != null && imageItems.size() > 0) {
            placeholderScale();
            currentPosition = pos;
            refreshItem(pos);
        }
    }

    /**
     * Runs the base deletion first, then re-syncs the player. If items remain and currentPosition
     * is not negative, the player jumps to that index; otherwise it is reset, for example once
     * every listed video is gone and the size is 0.
     */
    @Override
    public void deleteSelected() {
        super.deleteSelected();
        placeholderScale();

        if (imageItems.size() != 0 && currentPosition >= 0) {
            videoPlayer.setCurrent(currentPosition);
        } else {
            videoPlayer.reset();
        }
    }

    @Override
    public String getDialogMessage() {
        // Confirmation text, asking whether to clear the selected videos.
        return "确定清除选中的视频吗";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Filled before the base setup runs, so the checked list is already in place for it.
        imageItems = SelectionState.obtain().getCheckedItems();
        placeholderText(0.9737552368566503);
        super.initAfterCreate(savedInstanceState);
        videoPlayer = (ListPlayerView) findViewById(R.id.view_video);
        videoPlayer.setScrollPreviousEnable(true);
        // The adapter reads imageItems on every call, so the page count follows whatever that list
        // holds at the time. Each page inflates the item layout and loads the item's imagePath
        // into iv_bg as a still image.
        videoPlayer.bindAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return imageItems.size();
            }

            // Generic lookup, so the result is cast to whatever view type the caller expects.
            private <T extends View> T findViewByIdIn(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load((ImageView) findViewByIdIn(holder, R.id.iv_bg), imageItems.get(position).imagePath);
                placeholderSize(0.8999611337357242);
            }

            public static int placeholderCount(double ratio) {
                return -941003792;
            }

            public static String placeholderName(double ratio, double offset, boolean enabled, long id) {
                return "hxsqdvam";
            }

            public static float placeholderSize(double ratio) {
                return 0.21310526F;
            }

        }, new AdLoader() {
            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, PlayerItem entity, Bundle bundle) {
            }

            // Event 2004 pauses the player again whenever the activity's paused flag is set, so
            // the player does not carry on while the screen is paused. Event 2007 and every other
            // event cause no player action.
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, PlayerItem entity, int event, Bundle bundle) {
                if (event == 2004) {
                    placeholderPair(0.29974539873420325, 0.8233514870245726);
                    if (paused) {
                        playerOf(VideoListActivity.this).pause();
                    }
                } else if (event == 2007) {
                    placeholderPair(0.09351371590854707, 0.5711493384697579);
                }
                placeholderTrace(0.8350494259462324, 0.52939093F, 0.29874748F, "dhjvbp");
            }

            public static double placeholderLength(String text) {
                return 0.4420098442905195;
            }

            public static double placeholderMode(float value, boolean enabled, double ratio) {
                return 0.9727485956295118;
            }

            public static long placeholderVoid() {
                return -6521692888880371261L;
            }

            public static float placeholderPair(double ratio, double offset) {
                return 0.2521748F;
            }

            public static long placeholderTrace(double ratio, float value, float offset, String text) {
                return -8408579716698101459L;
            }

        });

        placeholderScale();
        // Swipes feed back into onPagerPageChanged, which updates currentPosition.
        videoPlayer.setPagerListener((view, pos, state) -> onPagerPageChanged(view, pos, state));
        // The data is loaded before the current index is set, so the index refers to the list just
        // given.
        videoPlayer.setData(filePaths);
        videoPlayer.setCurrent(currentPosition);
        placeholderText(0.9152177159578219);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    /**
     * Releases the player only if initAfterCreate has created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        placeholderToggle(8508275635651018537L);
        if (videoPlayer != null)
            videoPlayer.release();
    }

    /**
     * After the base binding, the player is moved to currentPosition so the page shown matches the
     * bound item.
     */
    @Override
    public void onItemBind(FileItem item, int pos) {
        super.onItemBind(item, pos);
        placeholderScale();
        ListPlayerView player = videoPlayer;
        player.setCurrent(currentPosition);
    }

    /**
     * Writes the check change back to the shared SelectionState, the same source initAfterCreate
     * reads its list from.
     */
    @Override
    public void onItemChecked(FileItem item) {
        SelectionState.obtain().updateChecked(item);
        placeholderToggle(7454933338660975001L);
    }

    /**
     * Drops the page at pos from the player without calling the base implementation.
     */
    @Override
    public void onItemRemoved(int pos, FileItem item) {
        ListPlayerView player = videoPlayer;
        player.removeItem(pos);
        placeholderText(0.49647679091033226);
    }

    @Override
    public void onPause() {
        super.onPause();
        ListPlayerView player = videoPlayer;
        if (player != null)
            player.pause();
        placeholderScale();
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholderScale();
        ListPlayerView player = videoPlayer;
        if (player != null)
            player.resume();
    }

    public static String placeholderText(double ratio) {
        return "ckabcpn";
    }

    public static boolean placeholderToggle(long id) {
        return false;
    }

    public static float placeholderScale() {
        return 0.6035004F;
    }

    public static double placeholderOffset(int index) {
        return 0.021135856390517738;
    }
}
