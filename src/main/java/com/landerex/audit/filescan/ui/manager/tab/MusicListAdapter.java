/*
 * Adapter for the music tab's list, which mixes music rows (type 0) with plain text rows (type
 * 12). Each music row shows a cached cover bitmap, or a default icon while a background task reads
 * the embedded picture from the file. A finished cover is stored on the item that is still at the
 * bound position, and that row is redrawn. A click toggles the item's selected flag, updates its
 * checkbox in place and reports to the listener. getSelectedItems gathers the flagged items.
 */
package com.landerex.audit.filescan.ui.manager.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.landerex.audit.filescan.R;
import app.module.audit.scan.item.FileItem;

import java.util.ArrayList;

import listener.ItemCheckListener;

public class MusicListAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private ItemCheckListener<FileItem> selectListener;

    public MusicListAdapter() {
        // 0: music item, 12: empty/title item
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FileItem fileItem) {
        switch (fileItem.getItemType()) {
            case 0:
                bindMusicItem(baseViewHolder, fileItem);
                break;
            // The cast assumes the empty-item layout's root view is a TextView.
            case 12:
                ((TextView) baseViewHolder.itemView).setText(fileItem.title);
                break;
        }
    }

    private void bindMusicItem(BaseViewHolder baseViewHolder, FileItem fileItem) {
        // A cover that has already been decoded is reused. Otherwise the row shows the default
        // icon and starts at most one load per item, because tmpImageLoading stays true until the
        // task ends.
        if (fileItem.imageBitmap != null) {
            baseViewHolder.setImageBitmap(R.id.iv_image, fileItem.imageBitmap);
        } else {
            baseViewHolder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!fileItem.tmpImageLoading) {
                // The position is captured at bind time, and onSuccess checks it again since the
                // list may have changed while the load ran.
                loadEmbeddedCover(baseViewHolder.getBindingAdapterPosition(), fileItem);
            }
        }
        baseViewHolder.setText(R.id.tv_title, fileItem.title);
        baseViewHolder.setText(R.id.tv_desc, fileItem.desc);
        ImageView ivYes = (ImageView) baseViewHolder.findView(R.id.iv_yes);
        updateCheckbox(ivYes, fileItem.selected);
        baseViewHolder.itemView.setOnClickListener(it -> onItemClicked(fileItem, baseViewHolder, it));
    }

    private void loadEmbeddedCover(final int position, final FileItem fileItem) {
        fileItem.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public void onCancel() {
                super.onCancel();
                fileItem.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                fileItem.tmpImageLoading = false;
            }

            @Override
            public Bitmap doInBackground() {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(fileItem.filePath);
                    byte[] picture = mmr.getEmbeddedPicture();
                    return BitmapFactory.decodeByteArray(picture, 0, picture.length);
                } catch (Exception e) {
                } finally {
                    try {
                        mmr.release();
                    } catch (Exception e) {
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The id comparison stops a cover from landing on a different item after the list
                // has shifted. A null result stores nothing and clears the flag, so the next bind
                // tries again.
                if (result != null && position < getItemCount()) {
                    FileItem model = getItem(position);
                    if (model.id == fileItem.id) {
                        model.imageBitmap = result;
                    }
                    notifyItemChanged(position);
                }
                fileItem.tmpImageLoading = false;
            }
        });

    }

    private void onItemClicked(FileItem fileItem, BaseViewHolder baseViewHolder, View it) {
        // The model and the checkbox are updated directly without rebinding the row, and the
        // listener gets the holder's current adapter position.
        fileItem.selected = !fileItem.selected;
        updateCheckbox((ImageView) baseViewHolder.findView(R.id.iv_yes), fileItem.selected);
        if (selectListener != null) {
            selectListener.onItemCheckChanged(fileItem, baseViewHolder.getBindingAdapterPosition());
        }
    }

    private void updateCheckbox(ImageView ivYes, boolean selected) {
        // Rows whose layout has no iv_yes view are skipped.
        if (ivYes == null) {
            return;
        }
        int resId = selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected;
        ivYes.setImageResource(resId);
    }

    public void setOnSelectListener(ItemCheckListener<FileItem> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * This scans every item in the data, text rows included. Items come back in list order, and an
     * empty list is returned when there is no data.
     */
    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (FileItem fileItem : getData()) {
                if (fileItem.selected) {
                    selectedItems.add(fileItem);
                }
            }
        }
        return selectedItems;
    }
}
