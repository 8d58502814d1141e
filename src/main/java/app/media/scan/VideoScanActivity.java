/*
 * Plays the videos from the shared selection as pages of a ListPlayerView. It also keeps the
 * player's current page in step with the index tracked by the base preview screen. initAfterCreate
 * loads the items, builds a page adapter that shows each item's thumbnail, and connects page
 * changes back to currentIndex and onPageSelected. Selection, deletion and removal callbacks then
 * move, reset or trim the player. The player pauses, resumes and is released along with the
 * activity.
 */
package app.media.scan;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.audit.optimize.model.FileItem;
import com.app.tools.audit.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.widget.ListPlayerView;

import app.selection.SelectionState;


import listplayer.ItemPlayer;
import listplayer.ItemPlayerListener;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoScanActivity extends BasePreviewActivity {


    private ListPlayerView player;




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is assigned only in initAfterCreate, so lifecycle calls guard against a null
        // player.
        if (player != null) {
            player.release();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }





    @Override
    public String getClearConfirmText() {
        // Fixed confirmation prompt shown before the selected videos are cleared.
        return "确定清除选中的视频吗";
    }





    @Override
    public void deleteItemFile(FileItem item) {
        // Updates the shared SelectionState with the item; this method performs no file operation
        // itself.
        SelectionState.obtain().updateSelection(item);
    }





    @Override
    public void deleteSelectedItems() {
        super.deleteSelectedItems();
          // The player resets when the list is empty or no index is current. Otherwise it moves to
          // the surviving currentIndex.
          if (items.size()==0){
              player.reset();
          }else if (currentIndex>=0){
              player.setCurrent(currentIndex);
          }else {
              player.reset();
          }
    }

    @Override
    public void onItemSelected(FileItem item, int index) {
        super.onItemSelected(item, index);
        // Moves the player to the page of the item just chosen in the base screen.
        player.setCurrent(currentIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore
                .Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemRemoved(int position, FileItem item) {
        // Tells the player to drop the page at the same position so its pages stay aligned with
        // items.
        player.notifyRemoved(position);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The list is read from SelectionState before the base initialisation runs, so that setup
        // already has it.
        items= SelectionState.obtain().getSelectedItems();
        super.initAfterCreate(savedInstanceState);
        player = findViewById(R.id.view_video);
        // Allows paging back to earlier items as well as forward.
        player.setScrollPreviousEnable(true);
        player.setup(new RecyclerView.Adapter() {

            private <T extends View>T v(RecyclerView.ViewHolder holder, @IdRes int id){
                return holder.itemView.findViewById(id);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(
                        LayoutInflater.from(
                                parent.getContext()).inflate(
                                        R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item,
                                        parent,false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Binds only the thumbnail, indexed into the current items list. getItemCount also
                // reads items.size(), so the page count follows removals.
                QfqImageUtil.load(v(holder,R.id.iv_bg),items.get(position).imagePath);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        }, new ItemPlayerListener() {
            @Override
            public void onStatusChanged(RecyclerView.ViewHolder holder, ItemPlayer itemPlayer, Bundle payloads) {

            }

            @Override
            public void onPlayEvent(RecyclerView.ViewHolder holder, ItemPlayer itemPlayer, int type, Bundle bundle) {
                switch (type) {
                    // player event 2004: pause again while the flag is set
                    case 2004: {
                        if (paused){
                            player.pause();
                        }
                        break;
                    }
                }
            }
        });

        player.setPagerListener((holder, position, previous) -> {
            // Page events that arrive after the list has emptied are ignored, so currentIndex is
            // not set to a stale position.
            if (items==null||items.isEmpty()){
                return;
            }
            currentIndex=position;
            onPageSelected(position);
        });
        // Data is set before the current page so that setCurrent addresses pages that already
        // exist.
        player.setData(filePaths);
        player.setCurrent(currentIndex);
    }

}
